/*
 * Shared list screen for wallet histories: it fetches once on creation and shows a shimmer while
 * loading. When the list is empty it shows a placeholder whose icon and text depend on whether the
 * empty result came from a date filter or a search. The toolbar search view feeds an Rx stream
 * that debounces typing and calls searchRequest. Subclasses override searchRequest to run the
 * actual query after the base shows the search placeholder and shimmer. Opening search hides the
 * calendar item and disables swipe refresh; closing it restores both and runs an empty search.
 */
package wallet.ui.detailing.base

import android.app.SearchManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.SearchView
import core.extension.setPrimaryColor
import extensions.gone
import extensions.visible
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentHistoryBinding
import wallet.ui.detailing.WalletDetailingVM

abstract class BaseHistoryListFragment :
    BaseHistoryFragment<FragmentHistoryBinding, WalletDetailingVM>(WalletDetailingVM::class) {

    /**
     * Latest text typed or submitted, written by the query listener before debouncing, so it can
     * be ahead of the text last passed to searchRequest.
     */
    protected var textResult: String = ""

    /**
     * Holds the debounced search subscription; it is replaced on each menu setup and disposed
     * together with the view.
     */
    private var searchDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before any view exists, so data is requested once per fragment instance and not
        // again when only the view is recreated.
        fetchData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        subscribeToLiveData()
        setupViews()
        setupAdapter()

        vb.swipeRefresh.setPrimaryColor()
    }

    protected abstract fun setupAdapter()

    override fun openCalendar() {
        setEmptyPlaceholderByCalendar()
    }

    override fun subscribeToLiveData() {
    }

    protected abstract fun fetchData()

    /**
     * The callback is registered enabled, so it takes effect at once. Being bound to
     * viewLifecycleOwner, it is removed when the view is destroyed.
     */
    protected fun handleBackPress(isFinish: Boolean) {
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, true) {
                if (isFinish) {
                    requireActivity().finish()
                } else {
                    this@BaseHistoryListFragment.popBack()
                }
            }
    }

    protected open fun searchRequest(query: String = "") {
        // The base only prepares the screen by setting the search placeholder and showing the
        // shimmer. The empty query sent when search closes reaches overrides as well.
        setEmptyPlaceholderBySearch()
        showLoading()
    }

    fun showEmptyPlaceholder(isEmptied: Boolean) {
        // The placeholder and the list are always shown opposite each other.
        vb.emptyContainer.visibility = if (isEmptied) View.VISIBLE else View.GONE
        vb.rvDetalization.visibility = if (!isEmptied) View.VISIBLE else View.GONE
    }

    protected fun setEmptyPlaceholderByCalendar() {
        vb.phIcon.setImageResource(R.drawable.ic_fill_1)
        vb.phTitle.text = getString(R.string.detalization_empty)
    }

    private fun setEmptyPlaceholderBySearch() {
        vb.phIcon.setImageResource(R.drawable.ic_circle_search)
        vb.phTitle.setText(R.string.search_empty_result)
    }

    override fun hideLoading() {
        super.hideLoading()
        // Also ends a swipe refresh, whereas showLoading only shows the shimmer and leaves the
        // refresh spinner alone.
        vb.swipeRefresh.isRefreshing = false
        vb.llShimmer.gone()
    }

    override fun showLoading() {
        vb.llShimmer.visible()
    }

    override fun onDestroyView() {
        vb.rvDetalization.clearOnScrollListeners()
        // Disposed before super, so the stream stops calling searchRequest or hideLoading, which
        // touch vb, once the view goes away.
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    override fun setupSearchView(menu: Menu?) {
        val calendarItem = menu?.findItem(R.id.open_calendar)

        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager

        val searchItem = menu?.findItem(R.id.search)
        val searchView = searchItem?.actionView as SearchView
        searchView.setOnSearchClickListener {
            // Pull-to-refresh is turned off during search, and viewModel.searchDateState marks
            // search mode; the close listener undoes both.
            vb.swipeRefresh.isEnabled = false

            viewModel.searchDateState = true
            calendarItem?.isVisible = false
            // Lets the expanded search field take the full toolbar width.
            searchView.maxWidth = Integer.MAX_VALUE
        }
        searchView.setOnCloseListener {
            // Reruns with an empty query to leave search results. Returning false lets SearchView
            // close itself as usual.
            searchRequest()
            vb.swipeRefresh.isEnabled = true

            viewModel.searchDateState = false
            calendarItem?.isVisible = true
            false
        }
        searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        // Emits each text change and each submit. The listener returns false, so SearchView's own
        // handling still runs. The emitter never completes.
        val subjectResult = Observable.create<String> { subscriber ->

            searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextChange(newText: String): Boolean {
                    textResult = newText
                    subscriber.onNext(newText)
                    return false
                }

                override fun onQueryTextSubmit(query: String): Boolean {
                    textResult = query
                    subscriber.onNext(query)
                    return false
                }
            })
        }
        // A menu created again later brings a new SearchView, so the previous subscription is
        // dropped first.
        searchDisposable?.dispose()
        // Emits only after 500 ms without typing, and only when the text differs from the previous
        // emission: typing "card" quickly yields a single "card". doOnTerminate hides loading when
        // the stream errors, because the source never completes.
        searchDisposable = subjectResult
            .debounce(500, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { hideLoading() }
            .subscribe({ text ->
                if (text.length > 2) {
                    // Queries of three or more characters are searched; shorter text, such as
                    // "ab", only hides the loading.
                    searchRequest(text)
                } else {
                    hideLoading()
                }
            }, {
                // Errors are ignored
            })
    }

}
