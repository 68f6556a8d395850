/*
 * Points the shared intercepting web screen at the Ramazan web app and offers an intent factory to
 * open it. The host depends on a comparison of fixed flavor strings.
 */
package web_browser.orozo

import android.content.Context
import android.content.Intent

import web_browser.intercept.InterceptedWebActivity

class RamazanWebAppActivity : InterceptedWebActivity() {
    override val url: String get() {
        // Build flavor "product"; internal test and staging flavors use the staging host
        return if ("product" == "internalTest" || "product" == "staging")
            "https://staging-ramazan.operator.example/"
        else
            "https://ramazan.operator.example/"
    }

    companion object {
        /**
         * Builds an explicit intent with no extras. Callers add any flags and start it themselves.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, RamazanWebAppActivity::class.java)
        }
    }
}
