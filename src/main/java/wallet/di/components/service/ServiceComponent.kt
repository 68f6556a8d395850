/*
 * Declares injection entry points for the service catalog screens: the activity that hosts them,
 * the catalog, category, subcategory and favorites fragments, the catalog navigator fragment and
 * the new-service request activity. Each overload fills the dependencies of one screen type.
 */
package wallet.di.components.service

import wallet.ui.service.CatalogNavigatorFragment
import wallet.ui.service.ServiceActivity
import wallet.ui.service.category.FavoritesServiceCatalogFragment
import wallet.ui.service.category.ServiceCategoryFragment
import wallet.ui.service.category.ServiceCatalogFragment
import wallet.ui.service.request_service.RequestNewServiceActivity
import wallet.ui.service.subcategory.ServiceSubcategoryFragment

interface ServiceComponent {

    fun inject(fragment: ServiceCatalogFragment)
    fun inject(fragment: ServiceSubcategoryFragment)
    fun inject(fragment: ServiceCategoryFragment)
    fun inject(fragment: FavoritesServiceCatalogFragment)
    fun inject(fragment: CatalogNavigatorFragment)
    fun inject(activity: ServiceActivity)
    fun inject(activity: RequestNewServiceActivity)
}
