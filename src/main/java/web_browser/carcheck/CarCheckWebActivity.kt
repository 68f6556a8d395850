/*
 * Web screen that sends its intercepted WebView requests through the car-check request builder,
 * with the token and locale from getToken and getLocale.
 */
package web_browser.carcheck

import android.content.Context
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

import kg.o.nurtelecom.annotation.ActivityInjector

import web_browser.createNewCarCheckResponse
import web_browser.intercept.InterceptedWebActivity

@ActivityInjector
class CarCheckWebActivity : InterceptedWebActivity() {

    /**
     * A null request, or one rejected by shouldRequestBeIntercepted, returns null so the WebView
     * loads it itself; a failed replay also returns null.
     */
    override fun shouldInterceptRequest(request: WebResourceRequest?): WebResourceResponse? {
        return if (request != null && shouldRequestBeIntercepted(request)) {
            request.createNewCarCheckResponse(
                vm.httpClient, getWebResourceRequestUrl(request), getToken(), getLocale()
            )
        } else {
            null
        }
    }

    companion object {

        fun start(context: Context?, url: String) {
            context?.startActivity(
                getIntent(context, url)
            )
        }

        private fun getIntent(context: Context, url: String): Intent {
            return Intent(context, CarCheckWebActivity::class.java).apply {
                // The URL is stored under String's canonical name as key, so the reading side must
                // use that same key.
                putExtra(String::class.java.canonicalName, url)
            }
        }
    }
}
