/*
 * Declares one members-injection method per screen, which the component inherits.
 * AndroidInjection's smart-cast branches pick the overload by the screen's type at compile time,
 * so a new screen needs a method here.
 */
package kg.o.gov_service.di

import kg.o.gov_service.ui.car_check.CarCheckActivity
import kg.o.gov_service.ui.list.GovServicesActivity
import kg.o.gov_service.ui.request_info.RequestedServiceInfoActivity
import kg.o.gov_service.ui.request_service.RequestServiceActivity
import kg.o.gov_service.ui.requests.GovServiceRequestsActivity

interface GovServiceInjector{
    fun inject(activity: RequestedServiceInfoActivity)
    fun inject(activity: GovServiceRequestsActivity)
    fun inject(activity: GovServicesActivity)
    fun inject(activity: CarCheckActivity)
    fun inject(activity: RequestServiceActivity)
}
