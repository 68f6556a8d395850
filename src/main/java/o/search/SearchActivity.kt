/*
 * Runs a search screen whose whole setup sits in companion-object statics that Builder writes
 * before start, so every launch reads one shared global configuration. Builder.start passes the
 * initial query to the query callback and then opens the activity. onCreate binds the static
 * adapter, or an inert fallback, and observes the static LiveData. Each emission switches between
 * the not-found view, the result list and the extra action box. Typed text goes to the query
 * callback, and results reach the screen only through that LiveData. Back navigation or a real
 * destroy clears the observer, the search type and the clickable text.
 */
package o.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import core.base_new.activity.SimpleActivity
import core.extension.gone
import core.extension.hideKeyboard
import core.extension.isEmpty
import core.extension.visible
import core.utils.AppLog
import core.utils.LocaleHelper
import extensions.drawable
import extensions.setOnSingleClickListener
import o.search.databinding.ActivitySearchBinding
import view.divider.vh.CoreViewHolder

class SearchActivity : SimpleActivity<ActivitySearchBinding>(),
    SearchAdapter.Listener,
    SearchView.OnQueryTextListener {

    companion object {
        const val STREET = 1
        const val HOUSE = 2
        const val WALLET_SERVICE = 3
        const val NOTIFICATION = 4

        /**
         * These statics outlive any single activity instance. onFinish never clears the adapter,
         * the callbacks or the subject, so a later launch that skips those Builder calls reuses
         * the earlier values.
         */
        private var adapter: SearchAdapter? = null
        private var clickableText: String? = null
        private var searchResults: MutableLiveData<List<*>>? = null
        private var searchType: Int = 0
        private var onQueryChange: (String) -> Unit = {}
        private var onSearchItemClick: (Any) -> Unit = {}
        /**
         * Nullable; onItemClick finishes only when this is exactly true.
         */
        private var isNeedToFinishAfterSelect: Boolean? = false
        private var onClickableTextClick: () -> Unit = {}
    }

    private var searchView: SearchView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fallback binds nothing and ignores updates, so its list stays empty and shows the
        // single placeholder row of the base adapter.
        if (adapter == null) adapter = getEmptyAdapter()
        adapter?.initListener(this)

        setupViews()
        // If no subject was supplied, no observer is attached and the not-found and list
        // visibility never change.
        searchResults?.observe(this@SearchActivity, Observer { list ->
            setupViewsBySearchType(searchType)

            vb.apply {
                // A NOTIFICATION search with an empty query and an empty list hides not-found,
                // while any other type with an empty list shows it. Before the menu creates the
                // search field, the query counts as empty.
                viewNotFound.isVisible = !(searchType == NOTIFICATION && isSearchViewQueryEmpty()) &&
                        list.isNullOrEmpty()
                // Resolves to the binding's view, not the nullable searchView field, because the
                // apply receiver takes precedence.
                searchView.isVisible = !list.isNullOrEmpty()
                llAdditionalBox.isVisible = !list.isNullOrEmpty() && !clickableText.isNullOrEmpty()
                vb.pbLoading.gone()
            }

            adapter?.updateItems(list.orEmpty())
        })
    }

    private fun setupClickableView(){
        vb.apply {
            ivIcon.setImageDrawable(drawable(R.drawable.ic_empty_search_service))
            tvAction.visible()
            tvAction.text = clickableText
            // tvAction keeps the lambda as it was now, while tvAdditionalAction reads the static
            // each time it is clicked.
            tvAction.setOnSingleClickListener(onClickableTextClick)

            tvAdditionalAction.text = clickableText
            tvAdditionalAction.setOnSingleClickListener { onClickableTextClick.invoke() }
        }
    }

    override fun inflateViewBinging() = ActivitySearchBinding.inflate(layoutInflater)

    private fun getEmptyAdapter(): SearchAdapter {
        AppLog.e(message = "SearchAdapter was not be initialized and replaced with an empty one")
        return object : SearchAdapter() {
            override fun onBindViewHolder(holder: CoreViewHolder<*>, position: Int) {}

            override fun updateItems(items: List<*>) {}
        }
    }


    private fun setupViews() = with(vb) {
        tb.initForActivity(this@SearchActivity, "")

        list.setLayoutManager(LinearLayoutManager(this@SearchActivity))
        list.setItemAnimator(DefaultItemAnimator())
        // Holders of view type 123 get a pool size of 0, so they are never kept for reuse.
        list.getRecycledViewPool().setMaxRecycledViews(123, 0)
        list.setAdapter(adapter)
        // Returning false lets the list still handle the touch and scroll after the keyboard
        // closes.
        list.setOnTouchListener { _, _ ->
            hideKeyboard()
            false
        }

        if (!clickableText.isNullOrEmpty()) setupClickableView()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.mn_search, menu)

        val item: MenuItem? = menu?.findItem(R.id.action_search)

        // Expanding at once opens the search field as soon as the screen appears.
        item?.expandActionView()

        item?.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(menuItem: MenuItem): Boolean = true

            // Collapsing the field leaves the screen through onBackPressed, which also runs the
            // onFinish cleanup.
            override fun onMenuItemActionCollapse(menuItem: MenuItem): Boolean {
                onBackPressed()
                item.isVisible = false
                return true
            }
        })

        searchView = item?.actionView as SearchView
        searchView?.apply {
            queryHint = getString(R.string.search_query_hint)
            findViewById<LinearLayout>(R.id.search_plate)?.setBackgroundColor(Color.TRANSPARENT)
            val text = findViewById<EditText>(R.id.search_src_text)
            text?.hint = ""
            text?.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) hideKeyboard()
            }
        }
        searchView?.setOnQueryTextListener(this)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        searchByQuery(query)
        return true
    }

    /**
     * Every keystroke calls the query callback and shows the loader. The loader hides only when
     * the LiveData emits again.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        searchByQuery(newText)
        return true
    }

    private fun searchByQuery(query: String?) {
        vb.pbLoading.visible()
        // A null query shows the loader without calling the callback.
        query?.let { onQueryChange.invoke(it) }
    }

    override fun onItemClick(item: Any) {
        hideKeyboard()
        onSearchItemClick.invoke(item)

        if (isNeedToFinishAfterSelect == true) finish()
    }

    /**
     * Only WALLET_SERVICE also fills tvAdditionalDesc. NOTIFICATION and the reset value 0 fall
     * through to the generic message.
     */
    private fun setupViewsBySearchType(searchType: Int) =
        with(vb) {
            when (searchType) {
                HOUSE -> {
                    tvNotFound.text = getString(R.string.search_empty_house)
                }

                STREET -> {
                    tvNotFound.text = getString(R.string.search_empty_street)
                }

                WALLET_SERVICE -> {
                    tvNotFound.text = getString(R.string.search_with_action_empty_result)
                    tvAdditionalDesc.text = getString(R.string.label_did_not_find_service)
                }

                else -> {
                    tvNotFound.text = getString(R.string.search_empty_result)
                }
            }
        }


    override fun onBackPressed() {
        onFinish()
        super.onBackPressed()
    }

    /**
     * Resets only the type and the clickable text, so the next launch gets the default messages
     * and no action box unless Builder sets them again.
     */
    private fun onFinish() {
        searchResults?.removeObservers(this)
        searchType = 0
        clickableText = null
        hideKeyboard()
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    override fun onDestroy() {
        // Skipping cleanup on a configuration change keeps the statics, so the recreated activity
        // sees the same setup.
        if (!isChangingConfigurations) onFinish()
        super.onDestroy()
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    /**
     * Treated as empty when the search view or its text field is not yet available.
     */
    private fun isSearchViewQueryEmpty() = searchView?.findViewById<EditText>(R.id.search_src_text)?.isEmpty() ?: true

    /**
     * Each setter writes a companion static directly and returns the Builder for chaining, so
     * setters must run before start.
     */
    class Builder {
        fun adapter(adapter: SearchAdapter) = apply { SearchActivity.adapter = adapter }
        fun onItemClick(onItemClick: (Any) -> Unit) =
            apply { SearchActivity.onSearchItemClick = onItemClick }

        fun onQueryTextChange(onQueryChange: (String) -> Unit) =
            apply { SearchActivity.onQueryChange = onQueryChange }

        fun subject(subject: MutableLiveData<List<*>>) =
            apply { SearchActivity.searchResults = subject }

        fun finishAfterItemSelect(isNeedToFinish: Boolean) =
            apply { SearchActivity.isNeedToFinishAfterSelect = isNeedToFinish }

        fun setSearchType(type: Int) =
            apply { SearchActivity.searchType = type }

        /**
         * The default "" calls the query callback with an empty string before the activity exists.
         * A null query skips that call.
         */
        fun start(context: Context, query: String? = "") {
            if (query != null) SearchActivity.onQueryChange.invoke(query)

            val intent = Intent(context, SearchActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * Setting text here makes onCreate wire both action labels. Results must also be non-empty
         * for the extra box to appear.
         */
        fun setClickableTextClick(handleClick: () -> Unit, text: String) = apply {
            onClickableTextClick = handleClick
            clickableText = text
        }
    }
}
