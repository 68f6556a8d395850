/*
 * Builds a ServiceCenterComponent for one of six known screens and injects that screen with it.
 * Each branch finds the app-wide core component through the screen's Application, reaching it
 * through the hosting Activity for fragments. It passes that component to the builder with plus,
 * then create builds a component bound to the screen, and inject fills the screen's fields. A
 * screen of any other type matches no branch and is left uninjected.
 */
package offices.di

import android.app.Activity
import core.App
import offices.ui.list.OfficesOnlyActivity
import offices.ui.list.OfficesWithTerminalsActivity
import offices.ui.list.ServiceCenterListByTypeFragment
import offices.ui.map.AllServiceCentersOnMapFragment
import offices.ui.map.OfficesOnMapFragment
import offices.ui.map.ServiceCenterOnMapFragment

internal interface AndroidInjection {

    companion object {

        /**
         * The builder is the one passed in from ServiceCenterComponent.Builder.inject, so plus and
         * create act on it in that order.
         */
        fun inject(screen: Any, component: ServiceCenterComponent.Builder) {
            when (screen) {
                is OfficesOnlyActivity -> {
                    // The Application must be App, or this cast throws.
                    val coreComponent = (screen.application as App).coreComponent
                    // plus must come before create, because the component lists CoreComponent as a
                    // dependency and cannot be built without it.
                    component.plus(coreComponent)
                    (component.create(screen) as ServiceCenterComponent)
                            .inject(screen)
                }
                is OfficesWithTerminalsActivity -> {
                    val coreComponent = (screen.application as App).coreComponent
                    component.plus(coreComponent)
                    (component.create(screen) as ServiceCenterComponent)
                            .inject(screen)
                }
                is AllServiceCentersOnMapFragment -> {
                    // The fragment must be attached when this runs, because its context is cast to
                    // Activity and a detached fragment has no context.
                    val coreComponent = ((screen.context as Activity).application as App).coreComponent
                    component.plus(coreComponent)
                    (component.create(screen) as ServiceCenterComponent)
                            .inject(screen)
                }
                is ServiceCenterOnMapFragment -> {
                    val coreComponent = ((screen.context as Activity).application as App).coreComponent
                    component.plus(coreComponent)
                    (component.create(screen) as ServiceCenterComponent)
                            .inject(screen)
                }
                is OfficesOnMapFragment -> {
                    val coreComponent = ((screen.context as Activity).application as App).coreComponent
                    component.plus(coreComponent)
                    (component.create(screen) as ServiceCenterComponent)
                            .inject(screen)
                }
                is ServiceCenterListByTypeFragment -> {
                    val coreComponent = ((screen.context as Activity).application as App).coreComponent
                    component.plus(coreComponent)
                    (component.create(screen) as ServiceCenterComponent)
                            .inject(screen)
                }
            }
        }
    }

    fun inject(activity: OfficesOnlyActivity)
    fun inject(activity: OfficesWithTerminalsActivity)
    fun inject(fragment: ServiceCenterListByTypeFragment)
    fun inject(fragment: AllServiceCentersOnMapFragment)
    fun inject(fragment: OfficesOnMapFragment)
    fun inject(fragment: ServiceCenterOnMapFragment)
}
