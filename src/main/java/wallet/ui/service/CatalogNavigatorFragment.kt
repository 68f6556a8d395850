/*
 * Picks the first catalog screen from the host activity's intent, then may jump straight into
 * payment or into a subcategory screen. The start destination is navigated to first in every case:
 * the favorites catalog when the FROM_FAVORITES flag is set, otherwise the catalog with the
 * SELECTED_TAB index (default 0). A category or subcategory extra can then override it: a smart
 * one opens the payment flow and finishes the activity, and any other non-null one leads to the
 * subcategory screen.
 */
package wallet.ui.service

import android.os.Bundle
import android.view.View
import core.base_new.fragment.NavigatedBaseFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentCatalogNavigationBinding
import wallet.di.DaggerWalletComponent
import wallet.model.ServiceCategory
import wallet.model.SubCategory
import wallet.ui.payment.openPaymentFlow

@FragmentInjector
class CatalogNavigatorFragment : NavigatedBaseFragment<FragmentCatalogNavigationBinding, ServiceViewModel>(ServiceViewModel::class.java) {
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setHasOptionsMenu(true)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		decideStartFragment()
	}

	override fun inflateViewBinging(): FragmentCatalogNavigationBinding {
		return FragmentCatalogNavigationBinding.inflate(layoutInflater)
	}

	private fun decideStartFragment() {
		if (activityIntent.getBooleanExtra("FROM_FAVORITES", false)){
			navigateTo(CatalogNavigatorFragmentDirections.toFavoriteServiceCatalogFragment())
		} else {
			navigateTo(
				CatalogNavigatorFragmentDirections.toServiceCatalogFragment(activityIntent.getIntExtra(
					"SELECTED_TAB", 0)))
		}

		// Both extras are keyed by the model class's canonical name, and the safe cast yields null
		// when an extra is absent or has another type.
		val category = activityIntent.getSerializableExtra(ServiceCategory::class.java.canonicalName) as? ServiceCategory
		val subcategory =	activityIntent.getSerializableExtra(SubCategory::class.java.canonicalName) as? SubCategory

		// The category is tested before the subcategory, so when both are smart only the category
		// reaches the payment flow.
		if (category != null && category.isSmartCategory()) {
			requireActivity().openPaymentFlow {
				category(category)
			}
			// Finishing right after the payment flow starts takes this catalog activity out of the
			// back stack.
			requireActivity().finish()
		} else if (subcategory != null && subcategory.isSmartSubCategory()) {
			requireActivity().openPaymentFlow {
				subCategory(subcategory)
			}
			requireActivity().finish()
		} else if ((category != null) || (subcategory != null)) {
			navigateTo(CatalogNavigatorFragmentDirections.toServiceSubcategoryFragment(category, subcategory))
		}
	}

	/**
	 * This re-reads the intent on each access, and requireActivity throws if the fragment is
	 * detached.
	 */
	private val activityIntent get() = requireActivity().intent

	override fun performAndroidInjection() {
		DaggerWalletComponent.builder().inject(this)
	}
}
