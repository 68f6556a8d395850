/*
 * User data the page can read as strings, plus postMessage, which returns a Boolean and may throw
 * JSONException on malformed JSON.
 */
package web_browser.utils

import android.webkit.JavascriptInterface
import org.json.JSONException

interface UserDataJsBridge {
    @JavascriptInterface
    fun getMsisdn(): String

    @JavascriptInterface
    fun getToken(): String

    @JavascriptInterface
    fun getUserTin(): String

    @JavascriptInterface
    @Throws(JSONException::class)
    fun postMessage(errorJson: String, symbol: String): Boolean
}
