/*
 * Lets the page request a vendor token; the default does nothing.
 */
package web_browser.utils

import android.webkit.JavascriptInterface

interface ExternalVendorJSBridge {
    @JavascriptInterface
    fun requestExternalAlgaToken(){}
}
