/*
 * Hosts a web page in a WebView inside a fragment and controls its requests, errors and links. On
 * a fresh start it loads getUrl(); after recreation, the saved WebView state is restored instead.
 * setupViews wires the retry button and pull-to-refresh, then gives the WebView a file chooser,
 * this fragment as its JavaScript interface, and MyWebViewClient. That client re-sends requests
 * for the view model's host through the view model's HTTP client with getToken(). It hands dial,
 * sms, messenger and store links to other apps, and passes main-frame errors to open hooks. Most
 * methods in the bridge region delegate to one DataSenderWithPersonalInfo instance.
 */
package web_browser.intercept

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import core.base.AppWebView
import core.base_new.fragment.BaseFragment
import core.extension.gone
import core.extension.setPrimaryColor

import extensions.isVisible
import extensions.openAnotherApp
import extensions.setIsVisible

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.web_browser.R
import kg.o.nurtelecom.web_browser.databinding.FragmentWebBrowserBinding

import org.json.JSONException

import web_browser.createNewResponse
import web_browser.di.DaggerWebComponent
import web_browser.utils.DataSenderWithPersonalInfo
import web_browser.utils.ErrorCode
import web_browser.utils.JavascriptBridge

@FragmentInjector
open class InterceptedFragment : BaseFragment<FragmentWebBrowserBinding, WebViewVM>(WebViewVM::class.java),
    BackPressListener, JavascriptBridge {
    companion object {
        /**
         * Request code that ties onActivityResult to the picker started by
         * onShowFileChooseListener; a result with any other code delivers an empty array.
         */
        private const val CHOOSE_FILE_REQUEST_CODE = 711
    }

    /**
     * Pending WebView file-chooser callback, stored when a picker is launched and answered in
     * onActivityResult.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null
    private val dataSender = DataSenderWithPersonalInfo()

    /**
     * Only showNetworkError clears this flag, and the retry button sets it again; the button's
     * delayed check hides the error panel only while the flag is still true.
     */
    var withoutErrors = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes the host activity to the bridge delegate; if the fragment is not attached yet,
        // nothing is passed.
        activity?.let { setActivityForJsBridge(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loads the start page only when there is no saved state; otherwise onActivityCreated
        // restores the WebView history, and a load here would replace it.
        savedInstanceState ?: vb.webView.loadUrl(getUrl())
        setupViews()
    }

    override fun inflateViewBinging(): FragmentWebBrowserBinding {
        return FragmentWebBrowserBinding.inflate(layoutInflater)
    }

    override fun performAndroidInjection() {
        DaggerWebComponent.builder().inject(this)
    }

    override fun setupViews() {
        vb.apply {
            progressBar.gone()

            hideErrorFragment()

            // Retry resets the flag and reloads, then after one second shows the page and hides
            // the panel unless a network error was reported during that second.
            includeErrorFragment.btnRefresh.setOnClickListener {
                withoutErrors = true
                reloadWebView()
                includeErrorFragment.root.postDelayed({
                    if (withoutErrors){
                        swipeRefreshLayout.setIsVisible(true)
                        hideErrorFragment()
                    }
                }, 1000)
            }

            swipeRefreshLayout.apply {
                setIsVisible(true)
                setPrimaryColor()
                setOnRefreshListener {
                    // Stops the pull spinner at once; reloadWebView clears it again as well.
                    isRefreshing = false
                    reloadWebView()
                }
            }
        }

        setupWebView()
    }

    fun reloadWebView(){
        vb.apply {
            webView.reload()
            swipeRefreshLayout.isRefreshing = false
        }
    }


    private fun setupWebView() {
        webView?.apply {
            // Routes the WebView's file-chooser requests to onShowFileChooseListener.
            setFileChooserListener { callback, intent ->
                onShowFileChooseListener(callback, intent)
            }

            setBackgroundColor(decideWebViewBgColor())
            // Exposes this fragment's @JavascriptInterface methods to page scripts under the name
            // from getInterfaceName; methods without the annotation are not visible to scripts.
            addJavascriptInterface(this@InterceptedFragment, getInterfaceName())
            settings.cacheMode = WebSettings.LOAD_DEFAULT
            webViewClient = MyWebViewClient()
        }
    }

    internal fun onShowFileChooseListener(
        filePathCallback: ValueCallback<Array<Uri>>?,
        intent: Intent,
    ): Boolean {
        // A null callback returns false, meaning no picker was opened; otherwise the callback is
        // kept and the given intent is launched.
        return if (filePathCallback != null) {
            uploadMessage = filePathCallback
            startActivityForResult(intent, CHOOSE_FILE_REQUEST_CODE)
            true
        } else false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Uses one URI only when the result is OK, carries our request code and has data; a
        // cancelled picker still answers the pending callback with an empty array.
        val result =
            if (resultCode == Activity.RESULT_OK && requestCode == CHOOSE_FILE_REQUEST_CODE && data != null) data.data?.let {
                arrayOf(
                    it
                )
            }
            else emptyArray()
        // If data.data is null, result is null and is replaced by an empty array here.
        uploadMessage?.onReceiveValue(result ?: emptyArray())
    }

    /**
     * Subclasses can supply another WebView here; setupWebView, the client callbacks and saveState
     * go through this getter, while onViewCreated, restoreState and back navigation use vb.webView
     * directly.
     */
    open val webView: AppWebView? get() = vb.webView

    // Requests to the view model's host are re-sent through the app's HTTP client with the token
    open fun shouldRequestBeIntercepted(it: WebResourceRequest): Boolean {
        // Matches the exact host or any subdomain, ignoring case. With host example.org,
        // api.example.org matches, but badexample.org does not because of the leading dot. URLs
        // without a host, or an unset view-model host, are never intercepted.
        val requestHost = Uri.parse(it.url.toString().trim()).host ?: return false
        val expectedHost = configuredHost() ?: return false
        return requestHost.equals(expectedHost, ignoreCase = true) ||
                requestHost.endsWith(".$expectedHost", ignoreCase = true)
    }

    private fun configuredHost(): String? {
        val configured = viewModel.host.trim()
        if (configured.isEmpty()) return null
        val host = Uri.parse(configured).host ?: Uri.parse("https://$configured").host
        return host?.takeIf { it.isNotEmpty() }
    }

    private fun decideWebViewBgColor(): Int {
        // The colour follows isLightTheme; for a dark theme, setBackgroundColorToJs also paints
        // the page body when each page starts.
        return if (!isLightTheme()) {
            ContextCompat.getColor(requireContext(), R.color.main_black)
        } else {
            ContextCompat.getColor(requireContext(), R.color.color_white)
        }
    }

    private fun setBackgroundColorToJs() {
        webView?.apply {
            // Called from onPageStarted only when the theme is not light.
            evaluateJavascript(
                "window.document.body.style.backgroundColor = 'black';"
            )
        }
    }

    private fun sendMsisdnToWebView() {
        webView?.apply {
            // Runs after every visible page finish, so the value is written again for each page
            // loaded.
            writeToWebViewLocalStorage("MSISDN", getMsisdn())
        }
    }

    fun hideErrorFragment() {
        vb.includeErrorFragment.root.gone()
    }

    fun isErrorFragmentVisible(): Boolean = vb.includeErrorFragment.root.isVisible()

    fun setWebViewVisibility(isVisible: Boolean) {
        vb.swipeRefreshLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun showNetworkError() {
        // Clears the flag that the retry button's delayed check reads; the server variant leaves
        // it unchanged.
        withoutErrors = false
        vb.includeErrorFragment.apply {
            ivError.setImageResource(R.drawable.ic_error_market)
            tvErrorSecondary.setText(R.string.network_error)
            btnRefresh.setText(R.string.update)
        }
    }

    private fun showServerError() {
        vb.includeErrorFragment.apply {
            ivError.setImageResource(R.drawable.ic_image_500)
            tvErrorSecondary.setText(R.string.request_failed)
            btnRefresh.setText(R.string.retry)
        }
    }

    fun setupErrorsVisibility(isServerError: Boolean) {
        vb.includeErrorFragment.root.apply {
            // The panel is made visible first, then filled with the server or network variant.
            setIsVisible(true)

            if (isServerError) {
                showServerError()
            } else if (!isServerError) {
                showNetworkError()
            }
        }
    }

    protected fun setupErrors(errorCode: Int) {
        // Any code other than SERVER_ERROR, including unknown codes, is shown as a network error.
        if (errorCode == ErrorCode.SERVER_ERROR.value) {
            setupErrorsVisibility(
                isServerError = true
            )
        } else {
            setupErrorsVisibility(
                isServerError = false
            )
        }
    }

    /**
     * Empty hook that MyWebViewClient calls for main-frame load failures; subclasses decide how to
     * react.
     */
    open fun onErrorReceived(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
    }

    /**
     * Empty hook that MyWebViewClient calls for main-frame HTTP error responses; subclasses decide
     * how to react.
     */
    open fun onHttpErrorReceived(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?
    ) {
    }

    inner class MyWebViewClient : WebViewClient() {
        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            // Called for each resource request; returning null lets the WebView load the request
            // itself.
            request?.let {
                if (shouldRequestBeIntercepted(it)) {
                    val httpClient = viewModel.httpClient

                    val originalUrlString = request.url.toString()

                    // Re-issues the request through the view model's HTTP client with the token
                    // from getToken(), and the response returned replaces the WebView's own load.
                    return request.createNewResponse(
                        httpClient,
                        originalUrlString,
                        getToken()
                    )
                }
            }
            return null
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Notifies the optional load listener before the dark-theme background script runs.
            webView?.loadListener?.onPageStarted()
            if (!isLightTheme()){
                setBackgroundColorToJs()
            }
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // isVisible here is the Fragment property; while the fragment is hidden or detached,
            // neither the listener nor the value write runs.
            if (isVisible) {
                webView?.loadListener?.onPageFinished()
                sendMsisdnToWebView()
            }
        }

        // Only main-frame errors are reported
        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // Failures of subresources such as images return early, so they never reach
            // onErrorReceived.
            if (request == null || request.isForMainFrame.not()) return

            onErrorReceived(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
            // HTTP errors on subresources likewise never reach onHttpErrorReceived.
            if (request == null || request.isForMainFrame.not()) return

            onHttpErrorReceived(view, request, errorResponse)
        }

        /**
         * The first matching check wins. Each matching branch hands the URL to another app and
         * returns true, so the WebView does not load it; other URLs get the default handling.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean { return when {
            // tel: links open the dialer with ACTION_DIAL, which shows the number without placing
            // a call.
            isNeedOpenCallScreen(url) -> {
                (activity as Activity).openAnotherApp(
                    url = url ?: return true,
                    action = Intent.ACTION_DIAL
                )
                true
            }
            isNeedOpenSms(url) -> {
                (activity as Activity).openAnotherApp(
                    url = url ?: return true,
                )
                true
            }
            isNeedOpenWhatsApp(url) -> {
                // If no app can open the link, that app's store listing is opened instead; the URL
                // still counts as handled.
                try {
                    (activity as Activity).openAnotherApp(
                        url = url ?: return true,
                    )
                } catch (exception: ActivityNotFoundException) {
                    (activity as Activity).openAnotherApp(
                        url = "http://play.google.com/store/apps/details?id=com.whatsapp"
                    )
                }
                true
            }
            isNeedOpenTelegram(url) -> {
                try {
                    (activity as Activity).openAnotherApp(
                        url = url ?: return true,
                    )
                } catch (exception: ActivityNotFoundException) {
                    (activity as Activity).openAnotherApp(
                        url = "https://play.google.com/store/apps/details?id=org.telegram.messenger"
                    )
                }
                true
            }
            isNeedOpenPlayMarket(url) -> {
                try {
                    // Steps back in the host first, then opens the store link; any exception is
                    // only logged, and the URL is still reported as handled.
                    activity?.onBackPressed()
                    (activity as Activity).openAnotherApp(
                        url = url ?: return true,
                    )
                } catch (e: Exception) {
                    Log.i(
                        "QWERT",
                        "playMarket is not installed"
                    )
                }
                true
            }
            else -> {
                // WebViewClient's default returns false, so the WebView loads these URLs itself.
                super.shouldOverrideUrlLoading(view, url)
            }
        } }


    }

    private fun isNeedOpenCallScreen(url: String?): Boolean = url?.startsWith("tel:") ?: false

    private fun isNeedOpenSms(url: String?): Boolean = url?.startsWith("sms:") ?: false

    /**
     * Null or empty URLs never match; otherwise only the two listed prefixes count.
     */
    private fun isNeedOpenWhatsApp(url: String?): Boolean =
        if (url.isNullOrEmpty()) {
            false
        } else {
            url.startsWith("https://api.whatsapp.com/") ||
                    url.startsWith("https://wa.me/")
        }

    private fun isNeedOpenTelegram(url: String?): Boolean =
        if (url.isNullOrEmpty()) {
            false
        } else {
            url.startsWith("https://t.me/")
        }

    /**
     * Matches both the web store address and the market: scheme.
     */
    private fun isNeedOpenPlayMarket(url: String?): Boolean =
        if (url.isNullOrEmpty()) {
            false
        } else {
            url.startsWith("https://play.google.com") ||
                    url.startsWith("market://")
        }

    /**
     * Gives page scripts the view model's token without its prefix; this is the same value sent
     * with intercepted requests.
     */
    @JavascriptInterface
    override fun getToken(): String = viewModel.getTokenWithoutPrefix()

    @JavascriptInterface
    fun refreshToken() {
        // Lets the page ask the view model for a new token.
        viewModel.refreshToken()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves the WebView history into the bundle; onActivityCreated restores it, and
        // onViewCreated then skips the initial load.
        webView?.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.let { vb.webView.restoreState(it) }
    }

    override fun isBackClickProcessed(): Boolean {
        // Returns tryGoBack's result as whether the back press was handled here.
        return vb.webView.tryGoBack()
    }

    // region DataSenderWithPersonalInfo:
    override fun getInterfaceName(): String {
        // Not annotated, so scripts cannot call it; it supplies the name registered in
        // setupWebView.
        return dataSender.getInterfaceName()
    }

    @JavascriptInterface
    override fun getLocale(): String {
        return dataSender.getLocale()
    }

    @JavascriptInterface
    override fun getMsisdn(): String {
        return dataSender.getMsisdn()
    }

    open fun getUrl(): String {
        // Start page used on a fresh load; subclasses can override it to open another page.
        return "https://market.example/"
    }

    @JavascriptInterface
    override fun getUserTin(): String {
        return dataSender.getUserTin()
    }

    @JavascriptInterface
    override fun goBack() {
        return dataSender.goBack()
    }

    /**
     * Not exposed to scripts; used for colour choices, while scripts read the string form from
     * isThemeLight.
     */
    override fun isLightTheme(): Boolean {
        return dataSender.isLightTheme()
    }

    @JavascriptInterface
    override fun isThemeLight(): String {
        return dataSender.isThemeLight()
    }

    @JavascriptInterface
    override fun openPaymentService(serviceId: String, requisite: String, additionalFields: String) {
        dataSender.openPaymentService(serviceId, requisite, additionalFields)
    }

    @JavascriptInterface
    override fun openScanner() {
        dataSender.openScanner()
    }

    @Throws(JSONException::class)
    @JavascriptInterface
    override fun postMessage(errorJson: String, symbol: String): Boolean {
        return dataSender.postMessage(errorJson, symbol)
    }

    @JavascriptInterface
    override fun requestExternalAlgaToken() {
        dataSender.requestExternalAlgaToken()
    }

    /**
     * Not exposed to scripts; called from onCreate.
     */
    override fun setActivityForJsBridge(activity: Activity) {
        dataSender.setActivityForJsBridge(activity)
    }

    @JavascriptInterface
    override fun share(url: String) {
        dataSender.share(url)
    }
    // endregion
}
