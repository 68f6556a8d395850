/*
 * Lists a district's top-level activity types as radio rows and lets the user narrow them with a
 * search field in the toolbar. Once the view exists, it asks PatentsVM for the types of the
 * district code from the navigation arguments. The activityTypes observer keeps only entries whose
 * parentId is 0, rebuilds the group and shows the not-found label when nothing remains. Text typed
 * into the search view goes to filterActivityTypes, and the filtered list comes back through the
 * same observer. isSearchModeOn is set when the search item is tapped and decides whether the
 * search view is expanded or collapsed when the menu is prepared.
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

class ActivityTypeSelectorFragment : AdditionalFieldsSelectorFragment(),
    SearchView.OnQueryTextListener {
    private val args: ActivityTypeSelectorFragmentArgs by navArgs()
    private var isSearchModeOn = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is not invoked, so the search item would never
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.fetchActivityTypes(args.districtCode)
    }

    override fun subscribeToLiveData() {
        // Each emission replaces the rows. The query callbacks also clear the group before they
        // ask for a filtered list.
        viewModel.activityTypes.observe(viewLifecycleOwner) { types ->
            types?.let {
                // Only top-level activity types are listed here
                val mainTypes =
                    it.filter { activityType -> activityType.parentId == 0L }
                        .map { type -> Option(type, type.name) }
                with(vb) {
                    tvNotFound.setIsVisible(mainTypes.isEmpty())
                    // Clearing here means each emission shows only its own rows, never rows left
                    // over from an earlier list.
                    radioGroup.removeAllViews()
                    // Only the item at index size - 1 counts as last. With four types, index 3
                    // gets no divider.
                    mainTypes.forEachIndexed { index, field ->
                        addRadioButton(field, index == mainTypes.size - 1)
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.mn_ic_search, menu)
        val searchItem = menu.findItem(R.id.open_search)
        searchItem.setActionView(R.layout.search_view_item)
        // The action view comes from the search_view_item layout, so that layout's root must be a
        // SearchView or this cast throws.
        val searchView = searchItem?.actionView as SearchView
        searchView.setOnQueryTextListener(this@ActivityTypeSelectorFragment)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        val searchItem = menu.findItem(R.id.open_search)

        // invalidateOptionsMenu from onOptionsItemSelected leads back here. Nothing in this class
        // sets the flag back to false, so after the first tap the item is expanded on every later
        // prepare.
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
        // Empty text, and text of two or more characters, is forwarded. A single character is
        // ignored. For example, "a" does nothing, "ab" filters, and clearing the field sends "".
        if (query?.isEmpty() == true || query!!.length > 1) {
            vb.radioGroup.removeAllViews()
            viewModel.filterActivityTypes(query.toString())
        }
        // Returning true marks the submit as handled by this listener, so the SearchView performs
        // no default action.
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
