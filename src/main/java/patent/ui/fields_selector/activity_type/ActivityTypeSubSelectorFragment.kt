/*
 * Lists the child activity types under a chosen parent as radio rows. It uses the same base rows
 * and the same search menu as the top-level selector. When the view is created it asks PatentsVM
 * for types by args.parentId. The activityTypes observer turns every emitted item into a row, with
 * no parentId filter, and toggles the not-found label. Search input is sent to filterActivityTypes
 * after the group is cleared, and the results come back through the same observer.
 */
package patent.ui.fields_selector.activity_type

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.navigation.fragment.navArgs
import extensions.setIsVisible
import kg.o.nurtelecom.patent.R
import patent.ui.fields_selector.AdditionalFieldsSelectorFragment
import view.bottom_sheets.Option

class ActivityTypeSubSelectorFragment : AdditionalFieldsSelectorFragment(),
    SearchView.OnQueryTextListener {
    private val args: ActivityTypeSubSelectorFragmentArgs by navArgs()
    private var isSearchModeOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getActivityTypesByParentId(args.parentId)
    }

    override fun subscribeToLiveData() {
        viewModel.activityTypes.observe(viewLifecycleOwner) { types ->
            types?.let {
                // Every emitted item becomes one option, so mainTypes has exactly as many entries
                // as the emitted list.
                val mainTypes = types.map { type -> Option(type, type.name) }
                with(vb) {
                    tvNotFound.setIsVisible(mainTypes.isEmpty())
                    // Rows are appended to whatever the group already holds. Only the query
                    // callbacks clear the group. Because mainTypes maps one option per item, the
                    // size of the LiveData's current value matches mainTypes.size, so with three
                    // items index 2 is treated as last and gets no divider.
                    mainTypes.forEachIndexed { index, patent ->
                        addRadioButton(
                            patent,
                            index == viewModel.activityTypes.value!!.size - 1
                        )
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.mn_ic_search, menu)
        val searchItem = menu.findItem(R.id.open_search)
        searchItem.setActionView(R.layout.search_view_item)
        // The search_view_item layout must have a SearchView root or this cast throws.
        val searchView = searchItem?.actionView as SearchView
        searchView.setOnQueryTextListener(this@ActivityTypeSubSelectorFragment)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val searchItem = menu.findItem(R.id.open_search)

        // This reads the flag set in onOptionsItemSelected, which stays true once the search item
        // has been tapped.
        if (isSearchModeOn) {
            searchItem.expandActionView()
        } else {
            searchItem.collapseActionView()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.open_search -> {
                isSearchModeOn = true
                requireActivity().invalidateOptionsMenu()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // A one-character query is skipped. An empty query, or one of two or more characters,
        // clears the rows and asks the view model to filter.
        if (query?.isEmpty() == true || query!!.length > 1) {
            vb.radioGroup.removeAllViews()
            viewModel.filterActivityTypes(query.toString())
        }
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        if (newText?.isEmpty() == true || newText!!.length > 1) {
            vb.radioGroup.removeAllViews()
            viewModel.filterActivityTypes(newText.toString())
        }
        return true
    }
}
