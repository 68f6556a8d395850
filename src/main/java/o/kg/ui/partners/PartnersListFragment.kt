/*
 * Lists partners with a search box. onCreate asks the shared BonusVM to fetch partners, setupViews
 * attaches PartnerAdapter to the RecyclerView, and the partners LiveData fills the adapter. Typing
 * or submitting text in the options-menu SearchView filters viewModel.partnersOrEmpty locally,
 * pushes the result to the same adapter and toggles an empty-result view. Tapping a partner
 * navigates to its detail screen.
 */
package o.kg.ui.partners

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import extensions.setIsVisible
import kg.o.nurtelecom.annotation.FragmentInjector
import o.kg.R
import o.kg.databinding.FragmentPartnersListBinding
import o.kg.domain.model.Partner
import o.kg.ui.BonusVM
import o.kg.ui.base.BaseBonusFragment
import o.kg.ui.partners.adapter.PartnerAdapter

@FragmentInjector
class PartnersListFragment : BaseBonusFragment<FragmentPartnersListBinding, BonusVM>
(BonusVM::class.java), PartnerAdapter.Listener, SearchView.OnQueryTextListener {

    override var analyticsScreenTag = "odengi_obonus_howtospend"
    private val partnerAdapter by lazy {
        PartnerAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu is never called and the search action does not appear.
        setHasOptionsMenu(true)
        with(viewModel){
            // The fetch starts in onCreate, before the view exists, and its results arrive later
            // through the partners observer.
            fetchPartners()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun inflateViewBinging(): FragmentPartnersListBinding {
        return FragmentPartnersListBinding.inflate(layoutInflater)
    }

    override fun setupViews(){
        with(vb){
            rvPartners.layoutManager = LinearLayoutManager(activity)
            rvPartners.adapter = partnerAdapter
        }
    }

    override fun subscribeToLiveData() {
        super.subscribeToLiveData()
        with(viewModel){
            // Each emission replaces the whole list, so a new fetch result overwrites any filtered
            // list shown by searchPartner.
            partners.observe(viewLifecycleOwner){
                partnerAdapter.updatePartners(it)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.mn_search, menu)
        val searchItem = menu.findItem(R.id.action_search)
        val searchView = searchItem.actionView as SearchView
        // The nullable casts let a missing internal view skip the styling instead of crashing.
        val searchPlate = searchView.findViewById(R.id.search_plate) as LinearLayout?
        searchPlate?.setBackgroundColor(Color.TRANSPARENT)
        val searchText = searchView.findViewById(R.id.search_src_text) as EditText?
        searchText?.hint = getString(R.string.search_query_hint)
        searchView.setOnQueryTextListener(this)
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        query?.let {
            searchPartner(query)
        }
        // Returning true marks the query as handled by this listener.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        newText?.let {
            searchPartner(newText)
        }
        return true
    }

    private fun searchPartner(query: String){
        // Matching is a case-insensitive substring check on the name. For example, "caf" matches
        // both "Cafe" and "MyCAFE", and an empty query keeps every partner.
        viewModel.partnersOrEmpty.filter {
            it.name.lowercase().contains(query.lowercase())
        }.let {
            with(vb){
                searchEmptyResult.setIsVisible(it.isEmpty())
            }
            partnerAdapter.updatePartners(it)
        }
    }

    override fun onItemClick(item: Partner) {
        // A null hasGroupPartners is passed as false.
        navigateTo(
            PartnersListFragmentDirections.toPartnerDetailFragment(
                item.id,
                item.hasGroupPartners ?: false
            )
        )
    }
}
