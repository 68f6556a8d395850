/*
 * Injection targets that WebComponent gets by extending this interface; CarCheckWebActivity has no
 * overload here.
 */
package web_browser.di

import web_browser.external_web_service.ExternalServiceWebActivity
import web_browser.intercept.InterceptedFragment
import web_browser.intercept.InterceptedWebActivity

interface WebInjector {

    fun inject(activity: ExternalServiceWebActivity)
    fun inject(fragment: InterceptedFragment)
    fun inject(activity: InterceptedWebActivity)
}
