/*
 * Category picker for the map screen. A RecyclerView lists place categories from the local
 * database, and choosing one replaces this screen in the map activity with that category's
 * subcategory fragment. It inherits the base class's location updates and marker drawing. Its own
 * subscription to stored places asks the map activity to remove every marker whose id belongs to
 * those places.
 */
package wallet.ui.place_of_payment.category

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.moy_o.model.PlaceCategory
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentCategoryBinding
import o.map.ui.MapActivity
import wallet.ui.place_of_payment.PaymentPlaceBottomFragment
import wallet.ui.place_of_payment.adapter.PaymentPlacesAdapter
import wallet.ui.place_of_payment.base.PlaceOfPaymentBaseFragment
import wallet.ui.place_of_payment.subcategory.PaymentPlaceSubCategoryFragment

@FragmentInjector
class PaymentPlaceCategoryFragment : PlaceOfPaymentBaseFragment<FragmentCategoryBinding>(),
    PaymentPlacesAdapter.Listener {
    /**
     * Lazily created on first use, in setUpRv or the categories observer, with this fragment as
     * its click listener.
     */
    private val adapter: PaymentPlacesAdapter by lazy { PaymentPlacesAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRv()
    }

    override fun inflateViewBinging() = FragmentCategoryBinding.inflate(layoutInflater)

    override fun subscribeToLiveData() {
        // Both observers use the view lifecycle owner, so they stop when the view is destroyed.
        viewModel.fetchCategoriesFromDb().observe(viewLifecycleOwner) {
            adapter.addCategories(it)
        }
        viewModel.fetchPlacesFromDb().observe(viewLifecycleOwner){
            (activity as? MapActivity)?.removeAllMarkers(it.map { it.id })
        }
    }

    private fun setUpRv() {
        vb.rvCategory.apply {
            // Sets 16dp left and 8dp right padding from resources, with no vertical padding.
            setPadding(
                resources.getDimensionPixelSize(R.dimen.padding_16dp), 0,
                resources.getDimensionPixelSize(R.dimen.padding_8dp), 0
            )
            itemAnimator = DefaultItemAnimator()
        }
        vb.rvCategory.adapter = adapter
    }

    /**
     * Each tap opens the chosen category's subcategory fragment, which gets a new
     * PaymentPlaceBottomFragment.
     */
    override fun onCategoryClick(category: PlaceCategory) {
        (activity as? MapActivity)?.replaceFragment(
            PaymentPlaceSubCategoryFragment.newInstance(
                category,
                PaymentPlaceBottomFragment()
            )
        )
    }

    override fun onResume() {
        super.onResume()
        (vb).rvCategory.requestLayout()
    }
}
