/*
 * Hosts a WebView that loads bank form HTML passed in the intent, clicks that form's submit
 * element after each page load, and closes with RESULT_OK when the URL reaches a success path. The
 * activity is also the page's JavaScript bridge and forwards calls to a
 * DataSenderWithPersonalInfo. The WebView client updates pageHost as pages start, and user data
 * and payment calls work only while that host matches bankHost. Callers start it through
 * startForResult or createIntent, which put the HTML, and optionally a card-addition flag, under
 * extras keyed by class canonical names.
 */
package wallet.ui.card.credit.demir

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import core.base_new.activity.BaseActivity
import core.extension.gone
import core.extension.visible

import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.network_api.wallet.utils.DemirUtils
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ActivityDemirBinding

import org.json.JSONException
import storage.prefs.AppPreferences

import wallet.di.DaggerWalletComponent

import web_browser.utils.DataSenderWithPersonalInfo
import web_browser.utils.JavascriptBridge

@ActivityInjector
class DemirActivity :
    BaseActivity<ActivityDemirBinding, DemirViewModel>(DemirViewModel::class.java),
    JavascriptBridge {
    private val dataSender: DataSenderWithPersonalInfo = DataSenderWithPersonalInfo()

    /**
     * The host of the bank's link that DemirUtils posts the form to, and the host of the page now
     * shown: only the bank's own pages get the user's data from the bridge or start a payment
     * through it.
     */
    private val bankHost by lazy {
        // Built from the stored host with an empty endUrl, keeping only the host part of the bank
        // link; lazy, so preferences are read on the first bridge check.
        Uri.parse(DemirUtils.getDemirBankLink(AppPreferences.getInstance(this).host, endUrl = "")).host
    }
    @Volatile
    private var pageHost: String? = null

    /**
     * The null check comes first so a page without a host never matches, even if bankHost is also
     * null.
     */
    private fun isBankPage() = pageHost != null && pageHost == bankHost

    override fun performAndroidInjection() {
        DaggerWalletComponent
            .builder()
            .inject(this)
    }

    override fun inflateViewBinging(): ActivityDemirBinding = ActivityDemirBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only startForResult sets this flag; createIntent omits it, so the toolbar is left
        // uninitialised.
        if(intent.getBooleanExtra(Boolean::class.java.canonicalName, false)) {
            vb.tbLayout.initForActivity(this, getString(R.string.add_credit_card))
        }
        setActivityForJsBridge(this)
        setupViews(savedInstanceState)
    }

    private fun setupViews(savedInstanceState: Bundle?) {
        val html = intent.getStringExtra(String::class.java.canonicalName)
        // Settings and clients are installed before any content loads, so the first page already
        // has JavaScript, the bridge and progress callbacks.
        setWebViewSettings()
        initWebViewClient()
        initWebViewChromeClient()

        vb.apply {
            // On recreation the page comes back through restoreState in onRestoreInstanceState
            // instead of reloading the original HTML.
            if (savedInstanceState == null) {
                if (!html.isNullOrEmpty()) {
                    // With a null base URL the document has no bank host, so the bridge withholds
                    // user data until the form reaches a bank page.
                    webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
                }
            }

            swipeRefreshLayout.setOnRefreshListener {
                webView.reload()
                // The swipe spinner is cleared at once; load progress is shown by progressBar
                // instead.
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        vb.webView?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        vb.webView.restoreState(savedInstanceState)
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    private fun setWebViewSettings() {
        vb.webView.settings.apply {
            javaScriptEnabled = true
            setSupportZoom(true)
        }
        // Exposes this activity to page scripts under the name demirError; only its
        // @JavascriptInterface methods are callable from JavaScript.
        vb.webView.addJavascriptInterface(this,"demirError")
    }

    private fun initWebViewChromeClient() {
        vb.webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Progress callbacks can still arrive after finish(), when the views should not be
                // touched.
                if (isFinishing) return
                vb.progressBar.progress = newProgress
            }
        }
    }

    private fun initWebViewClient() {
        vb.apply {
            progressBar.isIndeterminate = false
            webView.webViewClient =  object : WebViewClient() {
                override fun onPageStarted(
                    view: WebView,
                    url: String,
                    favicon: Bitmap?
                ) {
                    super.onPageStarted(view, url, favicon)
                    // Records the host of each page as it starts, so the bridge checks apply to
                    // the page being loaded.
                    pageHost = Uri.parse(url).host
                    progressBar.visible()
                }
                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    progressBar.gone()
                    // The two checks never both match. For example, a URL ending in db3ds/success
                    // waits 1.5 s and returns no data, while one ending in db3ds/success/ or
                    // db3ds/success/android returns at once with the Boolean extra set to true.
                    if(isSuccessAddingUrl(url)) finishWithTimeout()
                    if(isSuccessPromptCvvUrl(url)) finnishWithResultOk()

                    // Submits the bank form automatically once the page is loaded
                    webView.evaluateJavascript("document.getElementsByName('demirSendForm')[0].click();", null)
                }
            }
        }
    }

    /**
     * Case-insensitive suffix match, so a trailing slash or a query string after success does not
     * match.
     */
    internal fun isSuccessAddingUrl(url: String): Boolean =
        url.endsWith("db3ds/success", ignoreCase = true)

    internal fun isSuccessPromptCvvUrl(url: String): Boolean =
        url.endsWith("db3ds/success/android", ignoreCase = true) ||
                url.endsWith("db3ds/success/", ignoreCase = true)

    /**
     * Posted on the WebView's handler with a 1500 ms delay, so the success page stays visible
     * briefly before the activity closes.
     */
    internal fun finishWithTimeout() {
        vb.webView.postDelayed({
            setResult(Activity.RESULT_OK)
            finish()
        }, 1500)
    }

    internal fun finnishWithResultOk() {
        val returnIntent = Intent().apply {
            putExtra(Boolean::class.java.canonicalName, true)
        }
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }

    override fun getInterfaceName(): String {
        return dataSender.getInterfaceName()
    }

    @JavascriptInterface
    override fun getLocale(): String {
        return dataSender.getLocale()
    }

    @JavascriptInterface
    override fun getMsisdn(): String {
        // User identifiers go only to bank pages; any other page gets an empty string.
        return if (isBankPage()) dataSender.getMsisdn() else ""
    }

    @JavascriptInterface
    override fun getToken(): String {
        return if (isBankPage()) dataSender.getToken() else ""
    }

    @JavascriptInterface
    override fun getUserTin(): String {
        return if (isBankPage()) dataSender.getUserTin() else ""
    }

    @JavascriptInterface
    override fun goBack() {
        dataSender.goBack()
    }

    /**
     * Not annotated, so page scripts cannot call it; isThemeLight is the script-facing variant and
     * returns a String.
     */
    override fun isLightTheme(): Boolean {
        return dataSender.isLightTheme()
    }

    @JavascriptInterface
    override fun isThemeLight(): String {
        return dataSender.isThemeLight()
    }

    @JavascriptInterface
    override fun openPaymentService(
        serviceId: String,
        requisite: String,
        additionalFields: String
    ) {
        if (isBankPage()) dataSender.openPaymentService(serviceId, requisite, additionalFields)
    }

    @JavascriptInterface
    override fun openScanner() {
        dataSender.openScanner()
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    override fun postMessage(
        errorJson: String,
        symbol: String
    ): Boolean {
        return dataSender.postMessage(errorJson, symbol)
    }

    @JavascriptInterface
    override fun requestExternalAlgaToken() {
        dataSender.requestExternalAlgaToken()
    }

    override fun setActivityForJsBridge(activity: Activity) {
        dataSender.setActivityForJsBridge(activity)
    }

    @JavascriptInterface
    override fun share(url: String) {
        dataSender.share(url)
    }

    companion object {

        const val BANK_REQUEST_CODE = 0x1

        /**
         * With a null activity nothing is started; isCardAddition true makes the activity show the
         * add-card toolbar.
         */
        fun startForResult(activity: Activity?, html: String, isCardAddition: Boolean? = false) {
            val intent = Intent(activity, DemirActivity::class.java).apply {
                putExtra(String::class.java.canonicalName, html)
                putExtra(Boolean::class.java.canonicalName, isCardAddition)
            }
            activity?.startActivityForResult(intent, BANK_REQUEST_CODE)
        }

        fun createIntent(context: Context?, html: String): Intent {
            val intent = Intent(context, DemirActivity::class.java).apply {
                putExtra(String::class.java.canonicalName, html)
            }

            return intent
        }

    }
}
