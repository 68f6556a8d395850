/*
 * Builds the bottom sheet for payment places: a tabbed pager of place lists and a search bar, with
 * the sheet opening fully expanded. Creating the fragment starts the view model's version-checked
 * data refresh, while each new view sets up the sheet, the pager, the tab titles and the search
 * navigation.
 */
package wallet.ui.place_of_payment

import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentPlaceBottomBinding
import o.map.ui.MapActivity
import wallet.ui.place_of_payment.adapter.PaymentPlacesPagerAdapter
import wallet.ui.place_of_payment.base.PlaceOfPaymentBaseFragment
import wallet.ui.place_of_payment.search.PlaceSearchFragment

@FragmentInjector
class PaymentPlaceBottomFragment: PlaceOfPaymentBaseFragment<FragmentPaymentPlaceBottomBinding>() {

    /**
     * Triggered here rather than in onViewCreated, so the refresh runs once per fragment instance
     * and not again each time the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.fetchNewData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    override fun inflateViewBinging() = FragmentPaymentPlaceBottomBinding.inflate(layoutInflater)

    private fun setupView() = with(vb.paymentPlacesBottomSheet) {
        attachViewPager()
        val bindingBottomSheet = this
        val behavior = BottomSheetBehavior.from(bindingBottomSheet.clBottomSheet)
        // Opens fully expanded; the peek height set below only decides how far the sheet
        // collapses.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Collapse the sheet down to the tabs once their position is known
        tlPaymentPlaces.viewTreeObserver.addOnGlobalLayoutListener {
            // The listener stays registered, so the peek height is reset on every layout pass to
            // the tab row's top offset, leaving the area above the tabs visible when collapsed.
            behavior.peekHeight = tlPaymentPlaces.top
        }
        // The search fragment gets this fragment as its argument.
        searchBar.root.setOnClickListener {
            (activity as MapActivity?)?.replaceFragment(PlaceSearchFragment.newInstance(this@PaymentPlaceBottomFragment))
        }
    }

    private fun attachViewPager() = with(vb.paymentPlacesBottomSheet) {
        val adapter = PaymentPlacesPagerAdapter(requireActivity())
        vp2PaymentPlaces.adapter = adapter
        // Tab titles are read from the adapter by page position.
        TabLayoutMediator(tlPaymentPlaces, vp2PaymentPlaces) { tab, position ->
            tab.text = adapter.getTabTitle(position)
        }.attach()
    }
}
