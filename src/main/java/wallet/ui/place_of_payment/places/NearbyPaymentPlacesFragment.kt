/*
 * Shows payment places near the user in a list fed by the shared view model, with a progress bar
 * and a hint while coarse location permission is missing. Each nearbyPlaces emission replaces the
 * list contents and hides the loader. Tapping a place swaps in a details fragment through the
 * hosting MapActivity.
 */
package wallet.ui.place_of_payment.places

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import core.extension.gone
import core.extension.isPermissionGranted
import core.extension.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.moy_o.model.Place
import kg.o.nurtelecom.wallet.databinding.FragmentNearbyPaymentPlacesBinding
import o.map.ui.MapActivity
import wallet.ui.place_of_payment.PaymentPlaceBottomFragment
import wallet.ui.place_of_payment.adapter.PaymentPlacesAdapter
import wallet.ui.place_of_payment.base.PlaceOfPaymentBaseFragment

@FragmentInjector
class NearbyPaymentPlacesFragment : PlaceOfPaymentBaseFragment<FragmentNearbyPaymentPlacesBinding>(), PaymentPlacesAdapter.Listener {
    /**
     * Created lazily with this fragment as its click listener, and attached to the list in
     * onViewCreated.
     */
    private val adapter by lazy { PaymentPlacesAdapter(this) }

    override fun inflateViewBinging() = FragmentNearbyPaymentPlacesBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hint about location access is shown only while the permission is missing
        vb.stubLocation.isVisible = !isPermissionGranted(ACCESS_COARSE_LOCATION)
        initObservers()
        vb.rvNearby.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        vb.root.requestLayout()
    }

    override fun onPlaceClick(place: Place) {
        // Returns without navigating when the fragment has no host activity.
        val activity = activity as MapActivity? ?: return
        activity.replaceFragment(
            PaymentPlaceInfoFragment.newInstance(
                place,
                PaymentPlaceBottomFragment()
            )
        )
    }

    private fun initObservers() {
        viewModel.nearbyPlaces.observe(viewLifecycleOwner) {
            // Clearing first makes each emission replace the list rather than append to it.
            adapter.clearItems()
            adapter.addPlaces(it)
            hideLoading()
        }
    }

    override fun showLoading() {
        vb.pbNearby.visible()
    }

    override fun hideLoading() {
        vb.pbNearby.gone()
    }
}
