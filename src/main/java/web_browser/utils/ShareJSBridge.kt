/*
 * Lets the page hand a URL to the system share flow.
 */
package web_browser.utils

import android.webkit.JavascriptInterface

interface ShareJSBridge {

    @JavascriptInterface
    fun share(url: String)
}
