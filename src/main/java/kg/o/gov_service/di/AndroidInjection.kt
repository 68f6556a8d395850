/*
 * Injects the five screens of this module with a freshly built GovServiceComponent. The
 * companion's inject checks the screen's concrete type, links the app-wide CoreComponent to the
 * builder, and seeds the screen through create. In dagger.android, create calls seedInstance and
 * then build. The finished component then hands the screen to the typed inject overload. A screen
 * of any other type is left uninjected without any error.
 */
package kg.o.gov_service.di

import core.App

import kg.o.gov_service.ui.car_check.CarCheckActivity
import kg.o.gov_service.ui.list.GovServicesActivity
import kg.o.gov_service.ui.request_info.RequestedServiceInfoActivity
import kg.o.gov_service.ui.request_service.RequestServiceActivity
import kg.o.gov_service.ui.requests.GovServiceRequestsActivity

interface AndroidInjection {
    fun inject(activity: RequestedServiceInfoActivity)
    fun inject(activity: GovServiceRequestsActivity)
    fun inject(activity: GovServicesActivity)
    fun inject(activity: CarCheckActivity)
    fun inject(activity: RequestServiceActivity)
    
    companion object {
        fun inject(screen: Any, component: GovServiceComponent.Builder) {
            when(screen){
                is RequestedServiceInfoActivity -> {
                    // plus must run before create, because create builds the component at once.
                    // Casting application to App throws ClassCastException if the app uses another
                    // Application class.
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as GovServiceComponent).inject(screen)
                }
                is GovServiceRequestsActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as GovServiceComponent).inject(screen)
                }
                is GovServicesActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as GovServiceComponent).inject(screen)
                }
                is CarCheckActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as GovServiceComponent).inject(screen)
                }
                is RequestServiceActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as GovServiceComponent).inject(screen)
                }
            }
        }
    }
}
