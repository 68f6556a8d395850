/*
 * Hosts the market web page in a WebView and exposes native features to its JavaScript: a date
 * period picker, image picking behind a camera permission check, location prompts, deeplinks, an
 * external browser, the notification setting and the keyboard state. The page URL is a base URL
 * chosen from preferences plus a path read once from the launching intent's data. Requests that
 * must wait for the user keep their WebView callbacks in fields until an answer arrives.
 * Geolocation waits on onRequestPermissionsResult, and file choosing waits on the image picker
 * result. Network changes and load errors toggle the WebView, the error screen and
 * swipe-to-refresh together.
 */
package kg.o.nurtelecom.ui.main.market

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView

import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.MutableLiveData

import com.esafirm.imagepicker.features.ImagePickerConfig
import com.esafirm.imagepicker.features.ImagePickerLauncher
import com.esafirm.imagepicker.features.registerImagePicker

import core.custom.CustomPeriodPicker
import core.extension.isPermissionGranted
import core.extension.rxRequestPermissionsForCamera
import core.local_storage.SettingsPreference
import core.model.TargetTabs
import core.utils.DatePeriodHelper

import extensions.color

import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.deeplink.DeeplinkHandler
import kg.o.nurtelecom.push_messages.NotificationManager
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.ui.main.interfaces.OnTabChangeListener

import storage.prefs.AppPreferences

import web_browser.intercept.InterceptedFragment

@FragmentInjector
class MarketFragment : InterceptedFragment() {
    /**
     * Saved only when location permission has to be requested, so that onRequestPermissionsResult
     * can answer the page that asked.
     */
    private var mGeoLocationRequestOrigin: String? = null
    private var mGeoLocationCallback: GeolocationPermissions.Callback? = null
    /**
     * Registered in onCreate so it already exists when the page opens a file chooser and
     * setupCameraIntents launches it.
     */
    private lateinit var imagePickerLauncher: ImagePickerLauncher
    /**
     * Pending file chooser answer; at most one is held, and it is set back to null after delivery
     * so it is answered once.
     */
    private var imagePathCallback: ValueCallback<Array<Uri>>? = null
    private val periodHelper = DatePeriodHelper().apply { changeAlternativeRegex("MM.dd.yyyy") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forwards the picked image URIs to the waiting chooser callback and then drops the
        // callback.
        imagePickerLauncher = registerImagePicker { images ->
            imagePathCallback?.onReceiveValue(images.map { it.uri }.toTypedArray())
            imagePathCallback = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swipe-to-refresh starts off; onProgressChanged and onNetworkUnavailable switch it on
        // again later.
        isSwipeToRefreshEnabled(false)
        setupWebView()
    }

    private fun setupWebView() {
        webView?.run {
            isVerticalScrollBarEnabled = false
            setupAdditionalSettings { with(it) {
                javaScriptEnabled = true
                domStorageEnabled = true
                setSupportZoom(false)
                allowFileAccess = true
                allowContentAccess = true
                // customWebChromeClient is a getter that builds a new client on every read, so it
                // is read once here.
                webChromeClient = customWebChromeClient
            } }
        }
    }

    fun isSwipeToRefreshEnabled(isEnabled: Boolean) {
        vb.swipeRefreshLayout.isEnabled = isEnabled
    }

    /**
     * At the base URL the page just scrolls up; anywhere else it reloads from getUrl, which also
     * consumes the intent's data.
     */
    fun moveToTopPage() {
        webView?.run {
            if (url == getBaseMarketUrl())
                pageUp(true)
            else
                loadUrl(this@MarketFragment.getUrl())
        }
    }

    private fun showCustomPeriodPicker() {
        periodHelper.invalidateFields()
        CustomPeriodPicker(requireContext()).apply {
            // Once a period is chosen, the callback pushes it into the page via
            // sendDateRangeToWebView.
            setDatePeriod(periodHelper).removeLimit().setCallBack(object : CustomPeriodPicker.CallBack {
                override fun onPeriodChosen() {
                    sendDateRangeToWebView()
                }
            }).showDatePickerDialog()
        }
    }

    private fun sendDateRangeToWebView() {
        // Writes the start/end pair's string form into window.dateRange.values as a single-quoted
        // JavaScript string for the page to read.
        webView?.evaluateJavascript("window.dateRange.values = '${periodHelper.getStartAndEndDatesAsStringPair()}';")
    }

    // The page path comes from the "path" query parameter or, if absent, from the path segments
    // of the launching intent's data; the data is cleared once read.
    override fun getUrl(): String {
        val baseMarketUrl = getBaseMarketUrl()
        val activity = requireActivity()
        // For example, data with path=/orders gives "orders", and data without that parameter
        // whose segments are a and b gives "a/b"; pathSegments carry no leading slash, so the
        // strip only affects the query value.
        val pathParam = activity.intent.data?.let { uri ->
            val path = uri.getQueryParameter("path").orEmpty()
            val hostPath = if (path.isNotEmpty()) path else uri.pathSegments.joinToString("/")
            if (hostPath.startsWith("/")) hostPath.removeRange(0, 1) else hostPath
        }.orEmpty()
        // After this, a second call returns only the base URL.
        activity.intent.data = null
        return baseMarketUrl + pathParam
    }

    private fun getBaseMarketUrl(): String {
        // A stored base URL is used only when it is non-empty and the string check after it also
        // passes; otherwise the host preference decides.
        val baseMarketUrl: String? = viewModel.appPreference.baseMarketUrl?.takeIf {
            it.isNotEmpty() && "product" == "internalTest"
        }
        if (baseMarketUrl != null) {
            return baseMarketUrl
        }
        // Any host that matches neither fixed value, including null, falls through to the default
        // market URL.
        return when (viewModel.appPreference.host) {
            "c3RhZ2luZy1wcm94eS5vLmtn" -> "https://stage-market-app.example/"
            "ZGV2cHJveHkuby5rZw==" -> "https://test-market-app.example/"

            else -> "https://market-app.example/"
        }
    }

    /**
     * Only the "path" query parameter counts here, so intent data carrying just path segments does
     * not trigger the reload in onHiddenChanged.
     */
    private fun hasUrlPath(): Boolean {
        val data = requireActivity().intent.data
        return data?.getQueryParameter("path") != null
    }

    override fun onHttpErrorReceived(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        // The page is hidden first; setupErrors runs only when a response object with a status
        // code is present.
        setWebViewVisibility(isVisible = false)
        errorResponse?.let { setupErrors(it.statusCode) }
    }

    override fun onErrorReceived(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        setWebViewVisibility(isVisible = false)
        error?.let { setupErrors(it.errorCode) }
    }

    @JavascriptInterface
    fun showPeriodPickerDialog() {
        // JavaScript interface calls arrive on a WebView background thread, so the dialog is
        // posted to the UI thread.
        requireActivity().runOnUiThread { showCustomPeriodPicker() }
    }

    @JavascriptInterface
    fun updateMarketplaceMarkerVisibility(isVisible: Boolean) {
        viewModel.appPreference.isMarketplaceMarkerVisible = isVisible
    }

    @JavascriptInterface
    fun isMarketNotificationEnabled(): Boolean {
        return NotificationManager(requireContext()).isNotificationEnabled(PushNotificationChannel.MarketplaceChanel())
    }

    @JavascriptInterface
    fun isKeyboardOpen(): Boolean {
        // Returns false when no insets are available yet, for example before the root view is
        // attached.
        return ViewCompat.getRootWindowInsets(vb.root)?.isVisible(WindowInsetsCompat.Type.ime()) ?: false
    }

    fun setNetworkAvailability(isNetworkAvailable: Boolean) {
        // Storing the availability in withoutErrors keeps swipe-to-refresh enabled in
        // onProgressChanged while offline.
        withoutErrors = isNetworkAvailable
        setWebViewVisibility(isNetworkAvailable)
        when {
            isNetworkAvailable -> onNetworkAvailable()
            else -> onNetworkUnavailable()
        }
    }

    override fun shouldRequestBeIntercepted(it: WebResourceRequest): Boolean = false

    private fun onNetworkAvailable() {
        // A reload happens only if the error screen is showing, so regaining the network while a
        // page is already displayed does nothing.
        if (isErrorFragmentVisible()) {
            reloadWebView()
            hideErrorFragment()
        }
    }

    private fun onNetworkUnavailable() {
        isSwipeToRefreshEnabled(true)
        setupErrorsVisibility(false)
    }

    private val customWebChromeClient: WebChromeClient
        get() = object : WebChromeClient() {
            override fun onGeolocationPermissionsShowPrompt(origin: String?, callback: GeolocationPermissions.Callback?) {
                if (isPermissionGranted(ACCESS_FINE_LOCATION)) {
                    // The permission is already held, so the origin is allowed at once, and the
                    // last argument asks the WebView not to remember the grant.
                    callback!!.invoke(origin, true, false)
                } else {
                    // The origin and callback are kept so the answer can be given after the system
                    // dialog returns.
                    mGeoLocationCallback = callback
                    mGeoLocationRequestOrigin = origin
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(ACCESS_FINE_LOCATION), REQUEST_LOCATION_CODE)
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (this@MarketFragment.isVisible) {
                    // For example, progress 100 with no errors disables refresh, while progress
                    // 60, or any progress while withoutErrors is false, enables it.
                    isSwipeToRefreshEnabled(newProgress != 100 || withoutErrors.not())
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                val data = MutableLiveData(true)
                // Denial answers the chooser with null so the page can open it again; returning
                // true tells the WebView that the app will answer the callback itself.
                rxRequestPermissionsForCamera(onRequestGranted = {
                    setupCameraIntents(filePathCallback)
                    data.value = true
                }, onRequestDenied = {
                    data.value = false
                    filePathCallback?.onReceiveValue(null)
                }, onRequestNotGranted = {
                    data.value = false
                    filePathCallback?.onReceiveValue(null)
                })
                return true
            }

            private fun setupCameraIntents(filePathCallback: ValueCallback<Array<Uri>>?) {
                // Any earlier pending chooser is answered with null before being replaced, so it
                // is not left waiting.
                imagePathCallback?.onReceiveValue(null)
                imagePathCallback = filePathCallback

                imagePickerLauncher.launch(imagePickerConfig())
            }

            private fun imagePickerConfig() = ImagePickerConfig {
                // Up to 10 images in folder mode, using the app language and a theme-dependent
                // arrow color.
                limit = 10
                folderMode = true
                language = AppPreferences.getInstance().language
                arrowColor = if (SettingsPreference.getInstance().isThemeLight) {
                    requireContext().color(R.color.black_1)
                } else {
                    requireContext().color(R.color.white_1)
                }
            }
        }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String?>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Acts only for the location request code while a callback is pending; empty grantResults,
        // as after a cancelled dialog, count as a denial.
        if (requestCode == REQUEST_LOCATION_CODE && mGeoLocationCallback != null) if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mGeoLocationCallback?.invoke(mGeoLocationRequestOrigin, true, false)
        } else {
            mGeoLocationCallback?.invoke(mGeoLocationRequestOrigin, false, false)
        }
    }

    @JavascriptInterface
    fun openDeeplink(link: String?) {
        // Null or empty links are ignored, as are links DeeplinkHandler does not process; a
        // processed link containing "credit" anywhere goes to the wallet tab instead of normal
        // handling.
        if (link.isNullOrEmpty()) return
        val uri = link.toUri()
        when {
            DeeplinkHandler.isProcessedDeeplink(uri).not() -> return
            link.contains("credit") -> moveToCreditFlow()
            else -> handleDeeplink(link)
        }
    }

    @JavascriptInterface
    fun openExternalBrowser(link: String?) {
        link?.let {
            // Hands the link to any app that handles ACTION_VIEW; a null link does nothing.
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.data = it.toUri()
            startActivity(browserIntent)
        }
    }

    private fun moveToCreditFlow() {
        // The CREDIT_FLOW extra is set on the activity's intent even when the activity is not an
        // OnTabChangeListener and no tab switch follows.
        requireActivity().intent.putExtra("CREDIT_FLOW", true)
        if (activity is OnTabChangeListener) {
            (activity as OnTabChangeListener).onChangeTabSelected(TargetTabs.WALLET)
        }
    }

    private fun handleDeeplink(link: String) {
        // Does nothing when the fragment has no context, or when DeeplinkHandler yields no
        // navigation target or no intent.
        DeeplinkHandler.getTargetNavigation(context ?: return, link.toUri())?.apply { intent?.let { startActivity(it) } }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only when the fragment is shown again with a "path" query parameter, the URL is rebuilt,
        // which clears the intent data, and loaded if it differs from the current one.
        if (!hidden && hasUrlPath()) {
            val url = getUrl()
            if (webView?.url != url) {
                webView?.loadUrl(url)
            }
        }
    }

    @JavascriptInterface
    fun getAppVersion(): String = "3.55.5"

    companion object {
        private const val REQUEST_LOCATION_CODE = 1001
        var TAG_NUM = ""
            set(value) {
                // The first non-empty value sticks; for example, setting "a" and then "b" leaves
                // "a", while setting "" first still lets "a" in later.
                if (field.isEmpty()) {
                    field = value
                }
            }
    }
}
