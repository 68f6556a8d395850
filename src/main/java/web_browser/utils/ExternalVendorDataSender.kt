/*
 * Base JavaScript bridge object that a WebView page calls to navigate, open the scanner or payment
 * screens, share a link, and read theme and locale. setActivityForJsBridge must run first: it
 * stores the activity and builds the preference stores that the other methods read, and until then
 * those calls do nothing or return a default. Here the user data getters return empty strings and
 * postMessage returns false; subclasses override them to expose real values.
 */
package web_browser.utils

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import core.extension.asClass
import core.extension.asClassInstance
import core.local_storage.SettingsPreference
import core.utils.openPaymentService
import kg.o.nurtelecom.web_browser.R
import org.json.JSONException
import scanner.model.ClickableBottomText
import scanner.ui.base.ScannerActivity
import scanner.ui.payment.ScannerFragment
import storage.prefs.AppPreferences
import storage.prefs.WalletPreference

open class ExternalVendorDataSender : JavascriptBridge {

    private val interfaceName = "ExternalVendorJsInterface"

    /**
     * Set by setActivityForJsBridge; every UI action goes through it and is skipped while it is
     * null.
     */
    protected var currentActivity: Activity? = null
    private var settingsPreference: SettingsPreference? = null
    protected var appPreferences: AppPreferences? = null
    protected var walletPreference: WalletPreference? = null

    override fun setActivityForJsBridge(activity: Activity) {
        currentActivity = activity
        settingsPreference = SettingsPreference(activity)
        appPreferences = AppPreferences(activity)
        walletPreference = WalletPreference(activity)
    }

    override fun getInterfaceName(): String {
        return interfaceName
    }

    override fun goBack() {
        // JavaScript interface methods run on a WebView background thread, so the back press is
        // posted to the UI thread.
        currentActivity?.runOnUiThread {
            currentActivity?.onBackPressed()
        }
    }

    override fun openScanner() {
        currentActivity?.let {
            ScannerActivity.Builder(it).enableScanningFromGallery()
                .showBottomClickableText(object : ClickableBottomText {
                    override val title: String
                        get() = it.getString(R.string.scanner_how_to_use)

                    override fun onClick() {
                        it.startActivity(
                            Intent(
                                currentActivity, "wallet.ui.scanner.guide.ScannerGuideActivity".asClass()
                            )
                        )
                    }
                })
                .setFragment("wallet.ui.scanner.OnScanningPaymentFragment".asClassInstance() as ScannerFragment<*>)
                .start()
        }
    }

    override fun openPaymentService(serviceId: String, requisite: String, additionalFields: String) {
        currentActivity?.let {
            // serviceId.toLong() throws NumberFormatException for non-numeric input such as "abc".
            it.openPaymentService(serviceId.toLong(), requisite, additionalFields, null, true, true)
        }
    }

    /**
     * The page gets "true" or "false"; it gets false when no activity has been set yet.
     */
    override fun isThemeLight(): String = isLightTheme().toString()

    override fun isLightTheme():Boolean = settingsPreference?.isThemeLight ?: false

    override fun getLocale(): String = appPreferences?.language ?: ""

    @JavascriptInterface
    override fun requestExternalAlgaToken() {
        // Only calls the interface's empty default body.
        super.requestExternalAlgaToken()
    }

    override fun share(url: String) {
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.putExtra(Intent.EXTRA_TEXT, url)
        sendIntent.type = "text/plain"
        // A null chooser title lets the system show its default share sheet.
        val shareIntent = Intent.createChooser(sendIntent, null)

        currentActivity?.startActivity(shareIntent)
    }

    override fun getMsisdn(): String = ""

    override fun getToken(): String = ""

    override fun getUserTin(): String = ""

    @Throws(JSONException::class)
    override fun postMessage(errorJson: String, symbol: String): Boolean {
        return false
    }
}
