/*
 * Dispatches dependency injection for the web screens. For each known screen type, the builder
 * gets the app's CoreComponent through plus, then creates a WebComponent bound to that screen,
 * which is injected into it. Activities reach the App through their own application, while the
 * fragment goes through its context cast to Activity.
 */
package web_browser.di

import android.app.Activity

import core.App

import web_browser.carcheck.CarCheckWebActivity
import web_browser.external_web_service.ExternalServiceWebActivity
import web_browser.intercept.InterceptedFragment
import web_browser.intercept.InterceptedWebActivity

interface AndroidInjection {
    companion object {
        /**
         * A screen of any other type is left uninjected, and the fragment must be attached, since
         * a null or non-Activity context fails the cast.
         */
        fun inject(screen: Any, component: WebComponent.Builder) {
            when (screen) {
                is CarCheckWebActivity -> {
                    (component
                        .apply { plus((screen.application as App).coreComponent) }
                        .create(screen) as WebComponent).inject(screen)
                }
                is InterceptedWebActivity -> {
                    (component
                        .apply { plus((screen.application as App).coreComponent) }
                        .create(screen) as WebComponent).inject(screen)
                }
                is ExternalServiceWebActivity -> {
                    (component
                        .apply { plus((screen.application as App).coreComponent) }
                        .create(screen) as WebComponent).inject(screen)
                }
                is InterceptedFragment -> {
                    (component
                        .apply { plus(((screen.context as Activity).application as App).coreComponent) }
                        .create(screen) as WebComponent).inject(screen)
                }
            }
        }
    }


    fun inject(activity: CarCheckWebActivity)
    fun inject(activity: ExternalServiceWebActivity)
    fun inject(fragment: InterceptedFragment)
    fun inject(activity: InterceptedWebActivity)
}
