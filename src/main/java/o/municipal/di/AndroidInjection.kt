/*
 * Builds a municipal Dagger component for one screen and injects it, choosing the steps by the
 * screen's runtime type. For each of the four known screens it takes the App from the activity, or
 * from a fragment's host activity. It passes the App's core component to the builder, then creates
 * the component seeded with the screen and calls the inject overload picked by the smart cast. Any
 * other object is ignored.
 */
package o.municipal.di

import android.app.Activity

import core.App

import o.municipal.ui.add_municipal.AddMunicipalActivity
import o.municipal.ui.municipal_details.MunicipalDetailsActivity
import o.municipal.ui.municipal_details.fragments.MunicipalDetailFragment
import o.municipal.ui.municipal_details.fragments.SendGazInfoFragment

interface AndroidInjection {

    companion object {
        fun inject(screen: Any, component: MunicipalComponent.Builder) {
            when (screen) {
                is AddMunicipalActivity -> {
                    val context = screen.application as App
                    // plus must come before create, which builds the component and fails without
                    // the CoreComponent dependency.
                    component.plus(context.coreComponent)
                    (component.create(screen) as MunicipalComponent).inject(screen)
                }

                is MunicipalDetailsActivity -> {
                    val context = screen.application as App
                    component.plus(context.coreComponent)
                    (component.create(screen) as MunicipalComponent).inject(screen)
                }

                is MunicipalDetailFragment -> {
                    // The fragment must be attached, since its context is cast to Activity.
                    val context = (screen.context as Activity).application as App
                    component.plus(context.coreComponent)
                    (component.create(screen) as MunicipalComponent).inject(screen)
                }

                is SendGazInfoFragment -> {
                    val context = (screen.context as Activity).application as App
                    component.plus(context.coreComponent)
                    (component.create(screen) as MunicipalComponent).inject(screen)
                }
            }
        }
    }

    fun inject(activity: AddMunicipalActivity)
    fun inject(activity: MunicipalDetailsActivity)

    fun inject(fragment: MunicipalDetailFragment)
    fun inject(fragment: SendGazInfoFragment)

}
