/*
 * Lists the six screens the service-center component can inject. ServiceCenterComponent extends
 * it, so Dagger generates a members-injection method for each screen.
 */
package offices.di

import offices.ui.list.OfficesOnlyActivity
import offices.ui.list.OfficesWithTerminalsActivity
import offices.ui.list.ServiceCenterListByTypeFragment
import offices.ui.map.AllServiceCentersOnMapFragment
import offices.ui.map.OfficesOnMapFragment
import offices.ui.map.ServiceCenterOnMapFragment

/**
 * AndroidInjection casts to ServiceCenterComponent and reaches these methods through this
 * interface.
 */
interface ServiceCenterInjector {
    fun inject(activity: OfficesOnlyActivity)
    fun inject(activity: OfficesWithTerminalsActivity)
    fun inject(fragment: ServiceCenterListByTypeFragment)
    fun inject(fragment: AllServiceCentersOnMapFragment)
    fun inject(fragment: OfficesOnMapFragment)
    fun inject(fragment: ServiceCenterOnMapFragment)
}
