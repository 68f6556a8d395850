/*
 * Navigation calls the page makes: scanner, payment service by id with requisite, and going back.
 */
package web_browser.utils

import android.webkit.JavascriptInterface

interface NavigatorJsBridge {
    @JavascriptInterface
    fun openScanner()

    @JavascriptInterface
    fun openPaymentService(serviceId: String, requisite: String, additionalFields: String)

    @JavascriptInterface
    fun goBack()
}
