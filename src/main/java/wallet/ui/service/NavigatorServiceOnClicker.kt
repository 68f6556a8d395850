/*
 * Routes taps in the service catalog to a destination through the shared serviceActivity. Smart
 * categories, smart subcategories, services and money transfers open the payment flow, and
 * ordinary categories and subcategories move deeper in the navigation graph. Search results are
 * sent by type to those same handlers. Because this is a singleton, one serviceActivity is kept
 * for the whole process, and every call made through serviceActivity?. does nothing while it is
 * null.
 */
package wallet.ui.service

import android.content.Context

import core.ServiceIds
import core.model.Searchable

import kg.o.gov_service.ui.list.GovServicesActivity
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService

import wallet.model.Service
import wallet.model.ServiceCategory
import wallet.model.SubCategory
import wallet.ui.payment.openPaymentFlow
import wallet.ui.service.category.ServiceCatalogFragmentDirections
import wallet.ui.service.request_service.RequestNewServiceActivity
import wallet.ui.service.subcategory.ServiceSubcategoryFragmentDirections

object NavigatorServiceOnClicker : ServiceOnClicker {

    override var serviceActivity: ServiceActivity? = null

    override fun onServiceCategoryClick(category: ServiceCategory) {
        // The smart-category check runs first, so a smart category with id GOV_SERVICE_CATEGORY_ID
        // opens the payment flow, not the government list.
        when {
            category.isSmartCategory() ->
                serviceActivity?.openPaymentFlow { category(category) }

            // category id GOV_SERVICE_CATEGORY_ID opens the government services list
            category.id == ServiceIds.GOV_SERVICE_CATEGORY_ID -> GovServicesActivity.start(serviceActivity)

            else -> serviceActivity?.navigateTo(
                ServiceCatalogFragmentDirections.toServiceSubcategoryFragment(category, null)
            )
        }
    }

    /**
     * A non-smart subcategory navigates to the subcategory fragment again with a null category and
     * the tapped subcategory, so every nested level reuses that one destination.
     */
    override fun onSubCategoryClick(subCategory: SubCategory) {
        if (subCategory.isSmartSubCategory()) serviceActivity?.openPaymentFlow { subCategory(subCategory) }
        else serviceActivity?.navigateTo(
            ServiceSubcategoryFragmentDirections.toSubcategoryFragmentSelf(null, subCategory)
        )
    }

    override fun onServiceClick(service: Service) {
        serviceActivity?.openPaymentFlow { service(service) }
    }

    override fun onMoneyTransferClick(moneyTransferService: MoneyTransferService) {
        serviceActivity?.openPaymentFlow { moneyTransferService(moneyTransferService) }
    }

    /**
     * Only the first matching type runs, and any other Searchable is ignored without error.
     */
    override fun onSearchableItemClicked(item: Searchable) {
        when (item) {
            is Service -> onServiceClick(item)
            is ServiceCategory -> onServiceCategoryClick(item)
            is MoneyTransferService -> onMoneyTransferClick(item)
            is SubCategory -> onSubCategoryClick(item)
        }
    }

    /**
     * A context passed in is preferred, and serviceActivity is the fallback when it is null.
     */
    override fun onAddNewServiceClick(context: Context?) {
        RequestNewServiceActivity.start(context ?: serviceActivity)
    }
}
