/*
 * Implements a JavaScript bridge that lets web page code act on the host Android activity and read
 * stored user data. setActivityForJsBridge must be called first: it stores the activity and builds
 * the preference readers. Until then every action does nothing and every getter returns an empty
 * string or false. Page calls start screens (scanner, payment, share chooser), go back, or finish
 * the activity with a result.
 */
package web_browser.utils

import android.app.Activity
import android.content.Intent

import core.extension.asClass
import core.extension.asClassInstance
import core.local_storage.SettingsPreference
import core.utils.openPaymentService

import kg.o.nurtelecom.web_browser.R

import org.json.JSONObject

import scanner.ClickableBottomText
import scanner.ScannerActivity
import scanner.ScannerFragment

import storage.prefs.AppPreferences
import storage.prefs.WalletPreference

class BrowserDataSender : JavascriptBridge {

    /**
     * Replaces any earlier activity together with the preference readers built from it.
     */
    override fun setActivityForJsBridge(activity: Activity) {
        currentActivity = activity
        settingsPreference = SettingsPreference(activity)
        appPreferences = AppPreferences(activity)
    }

    private var currentActivity: Activity? = null
    private var settingsPreference: SettingsPreference? = null
    private var appPreferences: AppPreferences? = null
    private val interfaceName: String = "MoyOAndroid"

    override fun getInterfaceName(): String {
        return interfaceName
    }

    override fun goBack() {
        currentActivity?.let {
            // onBackPressed must run on the UI thread, and bridge calls from the page can arrive
            // on another thread.
            it.runOnUiThread {
                it.onBackPressed()
            }
        }
    }

    override fun openScanner() {
        currentActivity?.let {
            // Builds a scanner that also reads gallery images and shows a how-to-use link opening
            // the guide screen.
            ScannerActivity.Builder(it)
                .enableScanningFromGallery()
                .showBottomClickableText(object : ClickableBottomText {
                    override fun getTitle(): String = it.getString(R.string.scanner_how_to_use)

                    override fun onClick() {
                        it.startActivity(Intent(currentActivity, (asClass("wallet.ui.scanner.guide.ScannerGuideActivity"))))
                    }
                })
                .setFragment(asClassInstance("wallet.ui.scanner.OnScanningPaymentFragment") as ScannerFragment<*>)
                .start()
        }
    }

    override fun openPaymentService(serviceId: String, requisite: String, additionalFields: String) {
        // serviceId must be a decimal integer string, so "42" becomes 42L; other text makes toLong
        // throw NumberFormatException.
        currentActivity?.openPaymentService(serviceId.toLong(), requisite, additionalFields, null, true, true)
    }

    override fun isThemeLight(): String {
        // Gives the page "true" or "false"; this is "false" while no activity is set.
        return isLightTheme().toString()
    }

    override fun isLightTheme(): Boolean {
        return settingsPreference?.isThemeLight ?: false
    }

    override fun getLocale(): String = appPreferences?.language ?: ""

    override fun share(url: String) {
        var sendIntent: Intent? = Intent()
        sendIntent?.apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, url)
            type = "text/plain"
        }

        // A null title lets the system use its default chooser title.
        val shareIntent = Intent.createChooser(sendIntent, null)
        currentActivity?.startActivity(shareIntent)
    }

    override fun getToken(): String = appPreferences?.token ?: ""

    override fun getMsisdn(): String = appPreferences?.phone ?: ""

    override fun getUserTin(): String = currentActivity?.let { WalletPreference(it).userTin } ?: ""

    override fun postMessage(errorJson: String, symbol: String): Boolean {
        // Expects input like {"error":{"message":"Timeout"}}, where "Timeout" goes back to the
        // caller under the key "java.lang.String" before the activity closes. A missing "error"
        // object throws JSONException, and empty input fails in the constructor, so reaching the
        // return always yields true.
        val error = JSONObject(errorJson).get("error") as JSONObject
        val message = error["message"].toString()
        currentActivity?.setResult(Activity.RESULT_OK, Intent().apply { putExtra(String::class.java.canonicalName, message) })
        currentActivity?.finish()
        return errorJson.isNotEmpty()
    }
}
