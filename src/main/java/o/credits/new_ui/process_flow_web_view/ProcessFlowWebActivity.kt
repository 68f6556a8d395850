/*
 * Web activity that returns one string to its caller and then finishes, either through
 * setStringResultAndClose or on back press, which sends a fixed manual-close status. While it is
 * started the foreground lock is switched off, and on stop the lock state is reset and the lock is
 * switched back on. Connectivity and timeout receivers live only between onResume and onPause. A
 * lost connection sets a flag, so the next available-network callback clears the cache and reloads
 * the activity's url. The companion contract builds the launch intent from a string and reads the
 * result back.
 */
package o.credits.new_ui.process_flow_web_view

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.webkit.JavascriptInterface
import androidx.activity.result.contract.ActivityResultContract
import core.extension.securityManager
import core.test.NetworkStateReceiver
import core.test.TimeoutReceiver
import kg.o.nurtelecom.annotation.ActivityInjector
import web_browser.intercept.InterceptedWebActivity

@ActivityInjector
open class ProcessFlowWebActivity : InterceptedWebActivity(), NetworkStateReceiver.NetworkStateReceiverListener {

    /**
     * Marked for JavaScript exposure; puts the string under WEB_VIEW_RESULT_DATA with result code
     * WEB_VIEW_RESULT, which parseResult reads back, then finishes.
     */
    @JavascriptInterface
    fun setStringResultAndClose(result: String) {
        val returnIntent = Intent()
        returnIntent.putExtra(WEB_VIEW_RESULT_DATA, result)
        setResult(WEB_VIEW_RESULT, returnIntent)
        finish()
    }

    override fun onStart() {
        super.onStart()
        this.securityManager.setIsNeedToLockInForeground(false)
    }

    override fun onStop() {
        super.onStop()
        this.securityManager.resetLockState()
        this.securityManager.setIsNeedToLockInForeground(true)
    }

    override fun onResume() {
        super.onResume()
        registerNetworkStateReceivers()
    }

    override fun onPause() {
        // Unregistering here mirrors onResume, which creates new receivers each time, so repeated
        // pause and resume cycles never stack registrations.
        unregisterNetworkStateReceivers()
        super.onPause()
    }

    private var networkStateReceiver: NetworkStateReceiver? = null
    private var timeoutReceiver: TimeoutReceiver? = null

    private fun registerNetworkStateReceivers() {
        with(this) {
            networkStateReceiver = NetworkStateReceiver(this)
            registerReceiver(
                networkStateReceiver,
                IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            )
            timeoutReceiver = TimeoutReceiver(this)
            registerReceiver(
                timeoutReceiver,
                IntentFilter("TIMEOUT_RECEIVER")
            )
        }
    }

    private fun unregisterNetworkStateReceivers() {
        unregisterReceiver(networkStateReceiver)
        unregisterReceiver(timeoutReceiver)
        networkStateReceiver = null
        timeoutReceiver = null
    }

    /**
     * Set only by onNetworkUnavailable, so an available-network callback with no earlier loss does
     * nothing.
     */
    private var isNeedToReloadPage = false
    override fun onNetworkAvailable() {
        if (!isNeedToReloadPage)
            return
        with(vb.webView) {
            clearCache(true)
            // Reload the activity's page url, not the web view's current one
            loadUrl(this@ProcessFlowWebActivity.url)
            isNeedToReloadPage = false
        }
    }

    override fun onNetworkUnavailable() {
        isNeedToReloadPage = true
    }

    override fun onBackPressed() {
        setStringResultAndClose(MANUAL_CLOSE_WEB_VIEW_STATUS)
    }

    companion object {
        const val WEB_VIEW_RESULT = 1234
        const val WEB_VIEW_RESULT_DATA = "web_view_result"
        const val MANUAL_CLOSE_WEB_VIEW_STATUS = "manual_close_web_view"
        val processFlowWebView: ActivityResultContract<String, String> = object : ActivityResultContract<String, String>() {
            override fun createIntent(context: Context, input: String): Intent {
                return Intent(context, ProcessFlowWebActivity::class.java)
                    .putExtra(String::class.java.canonicalName, input)
            }

            // A missing intent or extra yields an empty string, for example when the activity
            // finishes without calling setResult.
            override fun parseResult(resultCode: Int, intent: Intent?): String {
                return intent?.getStringExtra(WEB_VIEW_RESULT_DATA) ?: ""
            }
        }
    }
}
