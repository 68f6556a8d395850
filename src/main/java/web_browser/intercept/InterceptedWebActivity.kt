/*
 * Hosts a WebView that opens the URL from its intent extra, with a toolbar title, a progress bar
 * and swipe-to-refresh driven by the page-load listener. Sub-resource requests whose host equals
 * the view model's decoded host, or is a subdomain of it, are rebuilt through the view model's
 * OkHttpClient with the bridge's token; other requests return null and the WebView loads them
 * itself. When a page finishes loading on a matching host, the MSISDN is written into its local
 * storage. The activity is also the JavaScript interface, its bridge members delegated to
 * DataSenderWithPersonalInfo.
 */
package web_browser.intercept

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base.AppWebView
import core.base_new.activity.BaseActivity
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.web_browser.R
import kg.o.nurtelecom.web_browser.databinding.ActivityWebBrowserBinding
import web_browser.createNewResponse
import web_browser.di.DaggerWebComponent
import web_browser.utils.DataSenderWithPersonalInfo
import web_browser.utils.JavascriptBridge

@ActivityInjector
open class InterceptedWebActivity :
    BaseActivity<ActivityWebBrowserBinding, WebViewVM>(WebViewVM::class.java),
    JavascriptBridge by DataSenderWithPersonalInfo() {

    override fun performAndroidInjection() {
        DaggerWebComponent.builder().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hands this activity to the bridge delegate before setupViews registers the activity as
        // the JavaScript interface.
        setActivityForJsBridge(this)
        setupViews()
        // Loading only after setup ensures the listener and the interception hook are attached
        // before the first request.
        webView.loadUrl(url)
    }

    override fun inflateViewBinging(): ActivityWebBrowserBinding {
        return ActivityWebBrowserBinding.inflate(layoutInflater)
    }

    open fun setupViews() {
        vb.ctToolbar.initToolbar(ChiliToolbar.Configuration(activity = this, title = "", isNavigateUpButtonEnabled = true))

        vb.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is cleared at once, so only the progress bar shows the reload.
            vb.swipeRefreshLayout.isRefreshing = false
            onSwipeRefresh()
        }
        setupWebView()
    }

    open fun onSwipeRefresh() {
        vb.webView.reload()
    }

    private fun setupWebView() {
        webView.setupAdditionalSettings { settings ->
            settings.allowFileAccess = true
        }

        webView.viewTreeObserver.addOnScrollChangedListener {
            // Pull-to-refresh works only at scroll position 0, so a downward drag inside a
            // scrolled page scrolls the content instead of reloading.
            vb.swipeRefreshLayout?.isEnabled = vb.webView.scrollY == 0
        }

        webView.setLoadListener(object : AppWebView.PageLoadListener {
            override fun onReceivedTitle(title: String) {
                updateTitle(title)
            }

            override fun onPageStarted() {
                // In a dark theme the page body is painted black as soon as loading starts.
                if (!isLightTheme()) setBackgroundColorToJs()
            }

            override fun onPageFinished() {
                sendMsisdnToWebView()
            }

            override fun onProgressChanged(progress: Int) {
                vb.progressBar.progress = progress
                vb.progressBar.visibility = if (progress < 100) View.VISIBLE else View.GONE
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?
            ): WebResourceResponse? {
                // The qualified call routes to the activity's own overridable method, so subclass
                // rules apply.
                return this@InterceptedWebActivity.shouldInterceptRequest(request)
            }
        })

        webView.setBackgroundColor(decideWebViewBgColor())
        webView.addJavascriptInterface(this, getInterfaceName())
    }

    open fun updateTitle(title: String) {
        vb.ctToolbar.title = title
    }

    // Requests to the app's host are loaded through the app's HTTP client with the user's token
    protected open fun shouldInterceptRequest(request: WebResourceRequest?): WebResourceResponse? {
        // A null request, or one for another host, yields null and is left to the WebView.
        if (request != null && shouldRequestBeIntercepted(request)) {
            return request.createNewResponse(vm.httpClient, getWebResourceRequestUrl(request), getToken())
        }
        return null
    }

    open val webView: AppWebView
        get() = vb.webView

    /**
     * Read with the same extra key that getIntent writes; without the extra a fixed default page
     * opens.
     */
    open val url: String
        get() = intent.getStringExtra(String::class.java.canonicalName) ?: "https://shop.example/"

    open fun shouldRequestBeIntercepted(it: WebResourceRequest): Boolean {
        val requestHost = it.url?.host ?: return false
        val appHost = appHostName() ?: return false
        // Case-insensitive; with app host "example.com", "API.example.com" matches but
        // "badexample.com" does not, because a leading dot is required.
        return requestHost.equals(appHost, true) || requestHost.endsWith(".$appHost", true)
    }

    /**
     * Returns null for a blank or unparseable configured host, which turns off both interception
     * and the MSISDN write.
     */
    private fun appHostName(): String? {
        val configured = vm.host.trim()
        if (configured.isEmpty()) return null
        val withScheme = if (configured.contains("://")) configured else "https://$configured"
        return Uri.parse(withScheme).host?.takeIf { it.isNotEmpty() }
    }

    private fun decideWebViewBgColor(): Int {
        return if (!isLightTheme()) ContextCompat.getColor(this, R.color.main_black)
        else ContextCompat.getColor(this, R.color.color_white)
    }

    private fun setBackgroundColorToJs() {
        webView.evaluateJavascript("window.document.body.style.backgroundColor = 'black';")
    }

    private fun sendMsisdnToWebView() {
        val pageHost = webView.url?.let { Uri.parse(it).host } ?: return
        val appHost = appHostName() ?: return
        // Same host rule as shouldRequestBeIntercepted, applied to the current page URL.
        if (!pageHost.equals(appHost, true) && !pageHost.endsWith(".$appHost", true)) return
        webView.writeToWebViewLocalStorage("MSISDN", getMsisdn())
    }

    override fun onBackPressed() {
        // Steps back through the WebView history first; the activity closes only when tryGoBack
        // reports false.
        if (!webView.tryGoBack()) super.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves and restores the WebView history along with the activity state.
        webView?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        webView?.restoreState(savedInstanceState)
    }

    override fun onDestroy() {
        webView.clearWebView()
        super.onDestroy()
    }

    open fun getWebResourceRequestUrl(request: WebResourceRequest?): String {
        var requestUrl = request?.url.toString().trim()
        if (!URLUtil.isHttpsUrl(requestUrl)) {
            requestUrl = requestUrl.replace("http://", "https://")
        }
        return requestUrl
    }

    companion object {

        fun start(context: Context?, url: String) {
            // A null context starts nothing.
            context?.startActivity(getIntent(context, url))
        }

        fun getIntent(context: Context, url: String): Intent {
            return Intent(context, InterceptedWebActivity::class.java).putExtra(String::class.java.canonicalName, url)
        }
    }
}
