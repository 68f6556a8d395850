/*
 * Shows the places of one subcategory as a list in an expanded bottom sheet over the map hosted by
 * MapActivity, and sends the user on to search, place details or back. The subcategory id travels
 * in the fragment arguments and is read in onCreate, before subscribeToLiveData uses it to ask the
 * view model for places. Each emitted list first has its ids passed to
 * MapActivity.removeAllMarkers and is then given to the adapter. A global layout listener ties the
 * sheet's peek height to the search bar between setupViews and onStop. The back target lives in a
 * companion field that all instances share.
 */
package wallet.ui.place_of_payment.places

import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.moy_o.model.Place
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentPlaceBinding
import o.map.ui.MapActivity
import wallet.ui.place_of_payment.PaymentPlaceBottomFragment
import wallet.ui.place_of_payment.adapter.PaymentPlacesAdapter
import wallet.ui.place_of_payment.base.PlaceOfPaymentBaseFragment
import wallet.ui.place_of_payment.search.PlaceSearchFragment

@FragmentInjector
class PaymentPlacesFragment :
    PlaceOfPaymentBaseFragment<FragmentPaymentPlaceBinding>(),
    PaymentPlacesAdapter.Listener {

    companion object {
        /**
         * Set by every newInstance call and read in onBackPressed; being in the companion, a later
         * newInstance changes the back target of any instance still alive.
         */
        private var prevFragment: Fragment? = null

        fun newInstance(id: Int, previousFragment: Fragment? = null): Fragment {
            prevFragment = previousFragment

            return PaymentPlacesFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the canonical name of Int, the same key getDataFromIntent
                    // reads.
                    putInt(Int::class.java.canonicalName, id)
                }
            }
        }
    }

    private var adapter: PaymentPlacesAdapter? = null
    private val bottomSheetBehavior by lazy {
        BottomSheetBehavior.from(vb.paymentPlaceBottomSheet.clBottomSheet)
    }
    private var subcategoryId: Int? = null

    /**
     * Lazy so a single listener object exists; onStop must remove the same instance that
     * setupViews added.
     */
    private val onGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            vb.paymentPlaceBottomSheet.searchBar.root.let {
                // Peek height is the search bar's bottom edge plus the padding resource, e.g. a
                // bottom of 120 px and padding of 72 px give 192 px, so the collapsed sheet still
                // shows the search bar.
                bottomSheetBehavior.peekHeight =
                    it.bottom + resources.getDimensionPixelSize(R.dimen.padding_24dp)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDataFromIntent()
    }

    override fun inflateViewBinging(): FragmentPaymentPlaceBinding =
        FragmentPaymentPlaceBinding.inflate(layoutInflater)

    private fun getDataFromIntent() {
        // getInt returns 0 when the key is absent, so subcategoryId is null only if there are no
        // arguments.
        subcategoryId = arguments?.getInt(Int::class.java.canonicalName)
    }

    override fun setupViews() {
        val paymentPlaceBottomSheet = vb.paymentPlaceBottomSheet
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

        adapter = PaymentPlacesAdapter(this@PaymentPlacesFragment)
        paymentPlaceBottomSheet.recyclerView.layoutManager = LinearLayoutManager(activity)
        paymentPlaceBottomSheet.recyclerView.adapter = adapter

        // The search screen gets a fresh PaymentPlaceBottomFragment as the place its back button
        // returns to.
        paymentPlaceBottomSheet.searchBar.root.setOnSingleClickListener {
            (activity as? MapActivity)?.replaceFragment(PlaceSearchFragment.newInstance(PaymentPlaceBottomFragment()))
        }
        paymentPlaceBottomSheet.ivClose.setOnClickListener {
            (activity as? MapActivity)?.replaceFragment(PaymentPlaceBottomFragment())
        }

        // Removed again in onStop; the listener reruns on every layout pass, keeping the peek
        // height current.
        paymentPlaceBottomSheet.searchBar.root.viewTreeObserver.addOnGlobalLayoutListener(
            onGlobalLayoutListener
        )
    }

    override fun subscribeToLiveData() {
        // A missing id is queried as 0.
        viewModel.fetchPlacesFromDbBySubcategoryId(subcategoryId ?: 0)
            .observe(viewLifecycleOwner) { paymentPlaces ->
                val markerTags = paymentPlaces.map { it.id }
                (activity as? MapActivity)?.removeAllMarkers(markerTags)
                // The adapter receives the list only after the marker call for the same ids.
                adapter?.addPlaces(paymentPlaces)
            }
    }

    override fun onPlaceClick(place: Place) {
        super.onPlaceClick(place)
        (activity as? MapActivity)?.replaceFragment(
            PaymentPlaceInfoFragment.newInstance(place, this@PaymentPlacesFragment)
        )
    }

    /**
     * Removal happens while the binding is still reachable, before the base onStop runs.
     */
    override fun onStop() {
        removeGlobalLayoutListener(
            vb.paymentPlaceBottomSheet.searchBar.root,
            onGlobalLayoutListener
        )
        super.onStop()
    }

    override fun onBackPressed() {
        // With no stored previous fragment, back closes the whole host activity.
        if (prevFragment != null) {
            (activity as? MapActivity)?.replaceFragment(prevFragment!!)
        } else
            activity?.finish()
    }
}
