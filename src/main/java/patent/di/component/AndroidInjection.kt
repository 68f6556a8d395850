/*
 * Routes a screen object to its matching inject call. For the patent activity or one of six
 * fragments, it finds the App, hands its core component to the supplied PatentComponent builder,
 * builds a component for that screen and injects it. The companion function does the work, and the
 * interface methods mirror PatentInjector.
 */
package patent.di.component

import android.app.Activity

import core.App

import patent.ui.PatentActivity
import patent.ui.details.PatentDetailsFragment
import patent.ui.duration.BasePatentDurationFragment
import patent.ui.fields_selector.AdditionalFieldsSelectorFragment
import patent.ui.main.MainPatentFragment
import patent.ui.requisite_input.AdditionalRequisiteInputFragment
import patent.ui.requisite_input.MainRequisiteInputFragment

interface AndroidInjection {
    fun inject(activity: PatentActivity)
    fun inject(fragment: PatentDetailsFragment)
    fun inject(fragment: BasePatentDurationFragment)
    fun inject(fragment: AdditionalFieldsSelectorFragment)
    fun inject(fragment: MainPatentFragment)
    fun inject(fragment: AdditionalRequisiteInputFragment)
    fun inject(fragment: MainRequisiteInputFragment)

    companion object {
        // A screen of any other type matches no branch and is left uninjected. plus has to reach
        // the builder before create, because the component depends on CoreComponent.
        fun inject(screen: Any, component: PatentComponent.Builder) {
            when (screen) {
                is PatentActivity -> {
                    // The activity reaches App directly, and the cast throws ClassCastException if
                    // the application is some other class.
                    val app = screen.application as App
                    component.plus(app.coreComponent)
                    // create seeds the screen into the builder and builds the component. The cast
                    // to PatentComponent lets the typed inject overload run, chosen by the
                    // smart-cast screen.
                    val injector = component.create(screen) as PatentComponent
                    injector.inject(screen)
                }
                is AdditionalFieldsSelectorFragment -> {
                    // Fragments reach App through their context, which must be an Activity; a
                    // detached fragment has a null context, so this cast throws.
                    val app = (screen.context as Activity).application as App
                    component.plus(app.coreComponent)
                    val injector = component.create(screen) as PatentComponent
                    injector.inject(screen)
                }
                is PatentDetailsFragment -> {
                    val app = (screen.context as Activity).application as App
                    component.plus(app.coreComponent)
                    val injector = component.create(screen) as PatentComponent
                    injector.inject(screen)
                }
                is MainRequisiteInputFragment -> {
                    val app = (screen.context as Activity).application as App
                    component.plus(app.coreComponent)
                    val injector = component.create(screen) as PatentComponent
                    injector.inject(screen)
                }
                is AdditionalRequisiteInputFragment -> {
                    val app = (screen.context as Activity).application as App
                    component.plus(app.coreComponent)
                    val injector = component.create(screen) as PatentComponent
                    injector.inject(screen)
                }
                is MainPatentFragment -> {
                    val app = (screen.context as Activity).application as App
                    component.plus(app.coreComponent)
                    val injector = component.create(screen) as PatentComponent
                    injector.inject(screen)
                }
                is BasePatentDurationFragment -> {
                    val app = (screen.context as Activity).application as App
                    component.plus(app.coreComponent)
                    val injector = component.create(screen) as PatentComponent
                    injector.inject(screen)
                }

            }
        }
    }
}
