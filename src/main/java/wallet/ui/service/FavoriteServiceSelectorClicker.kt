/*
 * Routes clicks on favorites catalog items, choosing among the payment flow, the favorites screen
 * and deeper catalog navigation. The object is a singleton whose serviceActivity and fromMain are
 * global mutable state, so they must be set before any click arrives. While serviceActivity is
 * null, the navigation and payment calls made through it do nothing. Each item type is checked in
 * the same order: identification required, then smart, then the default route.
 */
package wallet.ui.service

import android.content.Context
import core.model.Searchable
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.model.SubCategory
import wallet.ui.favorites.FavoritesActivity
import wallet.ui.payment.openPaymentFlow
import wallet.ui.service.category.ServiceCatalogFragmentDirections
import wallet.ui.service.request_service.RequestNewServiceActivity
import wallet.ui.service.subcategory.ServiceSubcategoryFragmentDirections

object FavoriteServiceSelectorClicker : ServiceOnClicker {
	/**
	 * This flag is passed to every FavoritesActivity.start call made here.
	 */
	var fromMain = false

	override var serviceActivity: ServiceActivity? = null

	override fun onServiceCategoryClick(category: ServiceCategory) {
		// The identification check comes first, so an item that is both smart and requires
		// identification goes to payment rather than to favorites.
		if (category.isIdentificationRequired()) {
			serviceActivity?.openPaymentFlow { category(category) }
		} else if (category.isSmartCategory()) {
			FavoritesActivity.start(serviceActivity, category, fromMain)
		} else {
			// A plain category opens its subcategory list with no subcategory selected.
			serviceActivity?.navigateTo(ServiceCatalogFragmentDirections.toServiceSubcategoryFragment(category, null))
		}
	}

	override fun onSubCategoryClick(subCategory: SubCategory) {
		if (subCategory.isIdentificationRequired()) {
			serviceActivity?.openPaymentFlow { subCategory(subCategory) }
		} else if (subCategory.isSmartSubCategory()) {
			FavoritesActivity.start(serviceActivity, subCategory, fromMain)
		} else {
			// A plain subcategory opens a further subcategory screen through the self action, with
			// a null category.
			serviceActivity?.navigateTo(ServiceSubcategoryFragmentDirections.toSubcategoryFragmentSelf(null, subCategory))
		}
	}

	override fun onServiceClick(service: Service) {
		if (service.isIdentificationRequired()) {
			serviceActivity?.openPaymentFlow { service(service) }
		} else FavoritesActivity.start(serviceActivity, service, fromMain)
	}

	override fun onMoneyTransferClick(moneyTransferService: MoneyTransferService) {
		serviceActivity?.openPaymentFlow { moneyTransferService(moneyTransferService) }
	}

	override fun onSearchableItemClicked(item: Searchable) {
		// Dispatch is by runtime type, and an item that matches none of the four types is ignored.
		when {
			item is Service -> onServiceClick(item)
			item is ServiceCategory -> onServiceCategoryClick(item)
			item is MoneyTransferService -> onMoneyTransferClick(item)
			item is SubCategory -> onSubCategoryClick(item)
		}
	}

	override fun onAddNewServiceClick(context: Context?) {
		// A null context falls back to the shared serviceActivity.
		RequestNewServiceActivity.start(context ?: serviceActivity)
	}
}
