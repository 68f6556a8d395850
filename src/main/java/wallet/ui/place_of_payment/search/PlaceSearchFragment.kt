/*
 * Search screen over the map that lists stored places and narrows them as the user types.
 * setupView, run from onViewCreated, expands the bottom sheet, calls removeAllMarkers, focuses the
 * search field and opens the keyboard. subscribeToLiveData fills the adapter from the view model
 * and passes each text change through searchTextLiveData to the adapter's filter. The adapter
 * reports clicks and empty results back through the Listener methods, and back returns to the
 * fragment given to newInstance, kept in a companion field shared by all instances.
 */
package wallet.ui.place_of_payment.search

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import core.extension.hideKeyboard
import extensions.setIsVisible
import extensions.setOnSingleClickListener
import extensions.setTextChangeListener
import core.extension.showKeyboard
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.moy_o.model.Place
import kg.o.nurtelecom.wallet.databinding.FragmentPlaceSearchBinding
import o.map.ui.MapActivity
import wallet.ui.place_of_payment.adapter.PlaceSearchAdapter
import wallet.ui.place_of_payment.base.PlaceOfPaymentBaseFragment
import wallet.ui.place_of_payment.places.PaymentPlaceInfoFragment

@FragmentInjector
class PlaceSearchFragment :
    PlaceOfPaymentBaseFragment<FragmentPlaceSearchBinding>(),
    PlaceSearchAdapter.Listener {

    companion object {
        /**
         * Replaced by every newInstance call; onBackPressed reads whatever was stored last.
         */
        private var prevFragment: Fragment? = null
        fun newInstance(previousFragment: Fragment): Fragment {
            prevFragment = previousFragment
            return PlaceSearchFragment()
        }
    }

    /**
     * Lazy because it needs vb.recyclerView, which exists only once the binding is inflated; first
     * use is in setupView.
     */
    private val adapter by lazy { PlaceSearchAdapter(this@PlaceSearchFragment, vb.recyclerView) }
    /**
     * Holds the latest query; clearing the field posts an empty string, which is also passed to
     * filter.
     */
    private var searchTextLiveData = MutableLiveData<String>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    override fun inflateViewBinging(): FragmentPlaceSearchBinding =
        FragmentPlaceSearchBinding.inflate(layoutInflater)

    private fun setupView() {
        val behavior = BottomSheetBehavior.from(vb.llPlaceSearch)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        (activity as? MapActivity)?.removeAllMarkers()

        vb.etSearch.requestFocus()

        activity?.showKeyboard(vb.etSearch)

        vb.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@PlaceSearchFragment.adapter
        }

        vb.ivBack.setOnClickListener { onBackPressed() }

        // Consumes clicks so they don't reach the map underneath
        vb.llPlaceSearch.setOnClickListener { }
    }

    override fun subscribeToLiveData() {
        viewModel.fetchPlacesFromDb()
            .observe(viewLifecycleOwner) {
                adapter.addPlaces(it)
            }

        // The clear icon is visible only while the field has at least one character.
        vb.etSearch.setTextChangeListener(afterTextChanged = {
            searchTextLiveData.value = it.toString()
            vb.ivClear.setIsVisible(it.length > 0)
        })

        vb.ivClear.setOnSingleClickListener {
            // Clearing fires afterTextChanged, so the filter resets and the clear icon hides.
            vb.etSearch.editableText.clear()
        }

        searchTextLiveData.observe(viewLifecycleOwner){
            adapter.filter(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset on each resume so the keyboard is not forced open or closed by an earlier mode.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED
        )
    }

    override fun onStop() {
        super.onStop()
        // Closes the keyboard opened in setupView when the screen stops.
        activity?.hideKeyboard()
    }

    override fun onPlaceClick(place: Place) {
        (activity as? MapActivity)?.replaceFragment(
            PaymentPlaceInfoFragment.newInstance(place, this@PlaceSearchFragment)
        )
    }

    override fun isSearchResultEmpty(isEmpty: Boolean) {
        // The not-found view shows only while the adapter reports no matches.
        vb.viewNotFound.isVisible = isEmpty
    }

    override fun onBackPressed() {
        if (prevFragment != null) {
            (activity as? MapActivity)?.replaceFragment(prevFragment!!)
        } else {
            activity?.finish()
        }
    }
}
