/*
 * Hosts a web page inside an intercepted web fragment and lets the page's JavaScript start Yandex
 * sign-in and then read the token it gets. The start methods pass the URL as an extra keyed by
 * String's canonical name. onCreate sets the result, registers this activity as two JavaScript
 * interfaces and loads the URL. When the page calls onYandexSignIn, the result launcher runs the
 * Yandex login. A non-null token is stored and the current page is reloaded, so its script can
 * fetch the token through getYandexToken.
 */
package kg.o.nurtelecom.ui.yandex_web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.JavascriptInterface
import androidx.fragment.app.Fragment
import core.base.AppWebView
import core.base_new.activity.SimpleActivity
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ActivityYandexPlusWebBinding
import kg.o.nurtelecom.ui.yandex_web.utils.YaTokenResultContract
import kg.o.nurtelecom.ui.yandex_web.utils.YandexJsBridge
import kg.o.nurtelecom.ui.yandex_web.utils.YandexSdkWrapper
import web_browser.intercept.InterceptedFragment
import web_browser.utils.DataSenderWithPersonalInfo
import web_browser.utils.JavascriptBridge

class YandexWebViewActivity : SimpleActivity<ActivityYandexPlusWebBinding>(),
    YandexJsBridge,
    JavascriptBridge by DataSenderWithPersonalInfo() {

    companion object {
        fun start(fragment: Fragment, targetUrl: String?) {
            // A null URL falls back to the production page, stored under the same extra key that
            // getYandexAppUrl reads.
            val url = targetUrl ?: YANDEX_URL
            val intent = Intent(fragment.requireContext(), YandexWebViewActivity::class.java)
            intent.putExtra(String::class.java.canonicalName, url)

            // REQUEST_CODE lets the calling fragment match the result, which this activity sets to
            // RESULT_OK.
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }

        fun start(context: Context, targetUrl: String?) {
            val url = targetUrl ?: YANDEX_URL
            val intent = Intent(context, YandexWebViewActivity::class.java)
            intent.putExtra(String::class.java.canonicalName, url)

            context.startActivity(intent)
        }

        const val REQUEST_CODE = 100

        private const val YANDEX_URL = "https://plus.yandex.ru/"
        private const val STAGING_YANDEX_URL = "https://staging-yandexapp.example/"
    }

    private val sdkWrapper: YandexSdkWrapper by lazy {
        YandexSdkWrapper()
    }

    /**
     * This is registered as a property initializer, before onCreate, as the Activity Result API
     * requires. A null token leaves the page as it is.
     */
    private val resultLauncher = registerForActivityResult(
        YaTokenResultContract(sdkWrapper)
    ) { token ->
        token?.let {
            reopenAppWithToken(token)
        }
    }

    /**
     * This stays empty until a sign-in succeeds.
     */
    private var yandexToken: String = ""

    /**
     * The value is resolved once and cached, null included; when fragment_web holds no
     * InterceptedFragment, every webView?. call below does nothing.
     */
    val webView: AppWebView? by lazy {
        when (
            val fragment =
                supportFragmentManager.findFragmentById(R.id.fragment_web)
        ) {
            is InterceptedFragment -> fragment.webView
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The result is set up front, so the caller gets RESULT_OK whichever way the activity
        // finishes.
        setResult(Activity.RESULT_OK)
        setActivityForJsBridge(this)
        setupViews()

        loadWeb()
    }

    override fun inflateViewBinging(): ActivityYandexPlusWebBinding {
        return ActivityYandexPlusWebBinding.inflate(layoutInflater)
    }

    private fun setupViews() = vb.run {
        ctToolbar.run {
            initForActivity(this@YandexWebViewActivity, "") {
                onBackPressed()
            }
            setupAsTransparentWithBack()
        }
        webView?.run {
            // The same object is exposed under two names: the delegate's interface name for the
            // generic bridge, and YandexJsBridge.INTERFACE_NAME for the sign-in and token calls.
            addJavascriptInterface(
                this@YandexWebViewActivity,
                getInterfaceName()
            )
            addJavascriptInterface(this@YandexWebViewActivity, YandexJsBridge.INTERFACE_NAME)
            setLoadListener(getPageLoadListener())
        }
    }

    @JavascriptInterface
    override fun onYandexSignIn() {
        // This only opens the login screen; the token arrives later in the resultLauncher
        // callback.
        resultLauncher.launch(Unit)
    }

    @JavascriptInterface
    override fun getYandexToken(): String {
        return yandexToken
    }

    private fun getPageLoadListener(): AppWebView.PageLoadListener {
        return object : AppWebView.PageLoadListener {
            override fun onPageStarted() {
                showLoading()
            }

            override fun onPageFinished() {
                hideLoading()
            }

        }
    }

    override fun onBackPressed() {
        // Back moves through the web history when it can; with no history or no web view, the
        // activity closes.
        if (webView?.tryGoBack() != true) {
            finish()
        }
    }

    private fun loadWeb() {
        webView?.run {
            val url = getYandexAppUrl()
            loadUrl(url)
        }
    }

    private fun reopenAppWithToken(token: String) {
        // The token is stored before the reload, so the reloaded page finds it through
        // getYandexToken. A web view with no URL yet reloads the start URL instead.
        val webUrl = webView?.url ?: getYandexAppUrl()
        yandexToken = token
        webView?.loadUrl(webUrl)
    }

    // Test builds always open the staging page
    private fun getYandexAppUrl(): String {
        // For example, package "kg.o.nurtelecom.test" gets the staging page and ignores the extra,
        // while "kg.o.nurtelecom" gets the extra or the production page.
        val isTest = packageName.contains(".test")
        return if (isTest) STAGING_YANDEX_URL
        else intent.getStringExtra(String::class.java.canonicalName) ?: YANDEX_URL
    }

    override fun onDestroy() {
        setResult(Activity.RESULT_OK)
        super.onDestroy()
    }

}
