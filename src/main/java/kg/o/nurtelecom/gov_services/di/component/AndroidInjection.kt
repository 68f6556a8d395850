/*
 * Routes a screen object by its runtime type to the matching inject overload. For each of the four
 * known screens it links the App's core component into the builder, builds a new gov services
 * component seeded with that screen and injects it.
 */
package kg.o.nurtelecom.gov_services.di.component

import android.app.Activity
import core.App
import kg.o.nurtelecom.gov_services.ui.GovServicesActivity
import kg.o.nurtelecom.gov_services.ui.main.MainGovServicesFragment
import kg.o.nurtelecom.gov_services.ui.requisite_input.RequisiteInputFragment
import kg.o.nurtelecom.gov_services.ui.result.ResultFragment

/**
 * Interface for component injection
 * */
interface AndroidInjection {
    fun inject(ao: GovServicesActivity)

    fun inject(fo: MainGovServicesFragment)

    fun inject(fo: RequisiteInputFragment)

    fun inject(fo: ResultFragment)

    companion object {
        // The core component must be set through plus before create, because the component depends
        // on it. A screen of any other type falls through the when, and nothing is injected.
        fun inject(
            screen: Any,
            component: GovServicesComponent.Builder
        ) {
            when (screen) {
                is GovServicesActivity -> {
                    component.plus((screen.application as App).coreComponent)
                    (component.create(screen) as GovServicesComponent)
                        .inject(screen)
                }
                is ResultFragment -> {
                    // Fragments reach the App through their context, so they must already be
                    // attached to an activity when this runs.
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as GovServicesComponent)
                        .inject(screen)
                }
                is RequisiteInputFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as GovServicesComponent)
                        .inject(screen)
                }
                is MainGovServicesFragment -> {
                    component.plus(((screen.context as Activity).application as App).coreComponent)
                    (component.create(screen) as GovServicesComponent)
                        .inject(screen)
                }
            }
        }
    }
}
