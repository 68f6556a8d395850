/*
 * Shows the subcategories of one payment-place category in a bottom-sheet list inside MapActivity,
 * followed by places of that category whose subcategory is not among the loaded ones. The category
 * arrives as a Parceler-wrapped argument read in onCreate. setupViews asks the view model to fetch
 * subcategories from the server, and subscribeToLiveData observes both subcategories and places
 * stored in the database. Each emission refreshes a local copy and rebuilds the adapter from both
 * copies. Row clicks, the search bar and the close button swap screens through
 * MapActivity.replaceFragment, and a layout listener keeps the sheet's peek height just below the
 * search bar until onStop.
 */
package wallet.ui.place_of_payment.subcategory

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.moy_o.model.Place
import kg.o.nurtelecom.network_api.moy_o.model.PlaceCategory
import kg.o.nurtelecom.network_api.moy_o.model.PlaceSubCategory
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentPlaceBinding
import o.map.ui.MapActivity
import org.parceler.Parcels
import wallet.ui.place_of_payment.PaymentPlaceBottomFragment
import wallet.ui.place_of_payment.PlaceOfPaymentVM
import wallet.ui.place_of_payment.adapter.PaymentPlacesAdapter
import wallet.ui.place_of_payment.base.PlaceOfPaymentBaseFragment
import wallet.ui.place_of_payment.places.PaymentPlaceInfoFragment
import wallet.ui.place_of_payment.places.PaymentPlacesFragment
import wallet.ui.place_of_payment.search.PlaceSearchFragment

@FragmentInjector
class PaymentPlaceSubCategoryFragment : PlaceOfPaymentBaseFragment<FragmentPaymentPlaceBinding>(),
    PaymentPlacesAdapter.Listener {

    /**
     * Stays null until getDataFromIntent reads the arguments; setupViews dereferences it with !!,
     * so the fragment must be built through newInstance.
     */
    private var category: PlaceCategory? = null
    /**
     * Latest subcategory emission, kept so the places observer can rebuild the full list without
     * waiting for a new subcategory emission.
     */
    private val subcategories: MutableList<PlaceSubCategory> = mutableListOf()
    /**
     * Latest place emission, filtered by getPlacesNotInSubcategories whenever the adapter is
     * rebuilt.
     */
    private val places: MutableList<Place> = mutableListOf()

    private val bottomSheetBehavior: BottomSheetBehavior<LinearLayout> by lazy {
        BottomSheetBehavior.from(vb.paymentPlaceBottomSheet.clBottomSheet)
    }

    private val adapter: PaymentPlacesAdapter by lazy {
        PaymentPlacesAdapter(this)
    }

    /**
     * Runs after each layout pass. For example, a search bar bottom at 150 px plus a 72 px
     * dimension gives a peek height of 222 px.
     */
    private val onGlobalLayoutListener by lazy {
        ViewTreeObserver.OnGlobalLayoutListener {
            bottomSheetBehavior.peekHeight =
                vb.paymentPlaceBottomSheet.searchBar.root.bottom + resources.getDimensionPixelSize(R.dimen.padding_24dp)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getDataFromIntent()
    }

    companion object {
        /**
         * Lives in the companion, so every instance shares it, and the latest newInstance call
         * replaces it.
         */
        private var previousFragment: Fragment? = null
        fun newInstance(category: PlaceCategory, prevFragment: Fragment? = null): Fragment {
            previousFragment = prevFragment
            return PaymentPlaceSubCategoryFragment()
                .apply {
                    val args = Bundle()
                    // The key is the class's canonical name, and getDataFromIntent unwraps with
                    // that same key.
                    args.putParcelable(PlaceCategory::class.java.canonicalName, Parcels.wrap(category))
                    arguments = args
                }
        }
    }

    override fun inflateViewBinging() = FragmentPaymentPlaceBinding.inflate(layoutInflater)

    private fun getDataFromIntent() {
        arguments?.let {
            category = Parcels.unwrap(it.getParcelable(PlaceCategory::class.java.canonicalName))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRv()
    }

    private fun setupRv() {
        vb.paymentPlaceBottomSheet.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            itemAnimator = DefaultItemAnimator()
            adapter = this@PaymentPlaceSubCategoryFragment.adapter
        }
    }

    override fun setupViews() {
        viewModel.fetchSubCategoriesFromServer(categoryId = category!!.id)
        vb.paymentPlaceBottomSheet.apply {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            searchBar.root.setOnSingleClickListener {
                (activity as MapActivity?)
                    ?.replaceFragment(PlaceSearchFragment.newInstance(PaymentPlaceBottomFragment()))
            }
            ivClose.setOnClickListener {
                (activity as MapActivity?)
                    ?.replaceFragment(PaymentPlaceBottomFragment())
            }
            // Added each time setupViews runs, and onStop removes the same lazy instance.
            searchBar.root.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
        }
    }

    override fun subscribeToLiveData() {
        category?.let { category ->
            viewModel.fetchSubcategoriesByCategory(categoryId = category.id).observe(
                viewLifecycleOwner
            ) {
                // Clearing before addAll replaces the previous emission instead of appending to
                // it.
                subcategories.clear()
                subcategories.addAll(it)
                addItemsToAdapter(subcategories)
            }

            viewModel.fetchPlacesByCategoryFromDb(categoryId = category.id).observe(
                viewLifecycleOwner
            ) {
                places.clear()
                places.addAll(it)
                // A places emission reuses the cached subcategories, so the rebuilt list still
                // shows both kinds of rows.
                addItemsToAdapter(subcategories)
                (activity as MapActivity).removeAllMarkers(it.map { place -> place.id })
            }
        }
    }

    private fun addItemsToAdapter(subcategories: List<PlaceSubCategory>) {
        adapter.apply {
            // Clearing first keeps repeated emissions from duplicating rows. Subcategories are
            // added before the leftover places.
            clearItems()
            addSubCategories(subcategories)
            addPlaces(getPlacesNotInSubcategories())
        }
    }

    /**
     * Keeps a place only when no subcategory id equals its subCategoryId. With subcategory ids 1
     * and 2, places whose subCategoryId is 2 or 5 reduce to the one with 5. With no subcategories,
     * every place is returned.
     */
    private fun getPlacesNotInSubcategories(): List<Place> {
        val list = mutableListOf<Place>()
        places.forEach { place ->
            var index = subcategories.indexOfFirst { subcategory ->
                subcategory.id == place.subCategoryId
            }
            if (index == -1) list.add(place)
        }
        return list
    }

    override fun onBackPressed() {
        // This is null when newInstance was called without prevFragment, and back then closes the
        // activity.
        if (previousFragment != null) {
            (activity as MapActivity?)?.replaceFragment(previousFragment!!)
        } else {
            activity?.finish()
        }
    }

    /**
     * Passes this fragment so the places screen can return here.
     */
    override fun onPlaceSubCategoryClick(subCategory: PlaceSubCategory) {
        (activity as MapActivity?)
            ?.replaceFragment(PaymentPlacesFragment.newInstance(id = subCategory.id, this))
    }

    override fun onPlaceClick(place: Place) {
        (activity as MapActivity?)?.replaceFragment(
            PaymentPlaceInfoFragment.newInstance(
                place,
                this
            )
        )
    }

    override fun onStop() {
        // Detached before super.onStop so the listener does not keep resizing the sheet while the
        // fragment is stopped.
        removeGlobalLayoutListener(vb.paymentPlaceBottomSheet.searchBar.root, onGlobalLayoutListener)
        super.onStop()
    }
}
