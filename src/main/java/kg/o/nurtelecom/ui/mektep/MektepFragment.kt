/*
 * Shows a web page in an AppWebView and exposes itself to the page's JavaScript as a bridge.
 * Almost every bridge call is delegated to a DataSenderWithPersonalInfo. The page drives a
 * repeating timer through onPlayVideo and onPauseVideo. While that timer runs, it reports user
 * interaction to the host activity once a minute. Fullscreen video from the Chrome client goes
 * into a separate container. WebView history is saved and restored across recreation, and the
 * activity's back press first tries to navigate back inside the WebView.
 */
package kg.o.nurtelecom.ui.mektep

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import core.base.AppWebView
import core.base_new.activity.SimpleActivity
import core.base_new.fragment.SimpleFragment
import core.extension.gone
import core.extension.visible
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentMektepBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import org.json.JSONException
import web_browser.intercept.BackPressListener
import web_browser.utils.DataSenderWithPersonalInfo
import web_browser.utils.JavascriptBridge

@FragmentInjector
class MektepFragment :
    SimpleFragment<FragmentMektepBinding>(), BackPressListener,
    JavascriptBridge {

    /**
     * All personal-data and action calls from the page go through this one instance.
     */
    private val dataSender: DataSenderWithPersonalInfo = DataSenderWithPersonalInfo()
    private val url = "https://school.example/"
    /**
     * Null until a video first plays. Cancelled on pause and on detach.
     */
    private var userInteractionTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the delegate has its activity before any page can call the bridge.
        setActivityForJsBridge(activity as Activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On recreation the page is not reloaded, because onActivityCreated restores the saved
        // WebView state instead.
        if (savedInstanceState == null) vb.webView.loadUrl(url)
        setupViews()
    }

    override fun performAndroidInjection() {
        DaggerAppComponent
            .builder()
            .inject(this)
    }

    override fun inflateViewBinging() = FragmentMektepBinding.inflate(layoutInflater)

    override fun setupViews() {
        with(vb.webView) {
            setLoadListener(object : AppWebView.PageLoadListener {
                override fun onPageStarted() {
                    vb.progressBar.visible()
                }

                override fun onPageFinished() {
                    vb.progressBar.gone()
                }
            })
            webChromeClient = getMektepChromeClientInstance()
            // Registers the fragment itself under the delegate's interface name. Only methods
            // marked @JavascriptInterface are callable from the page.
            addJavascriptInterface(this@MektepFragment, dataSender.getInterfaceName())
        }
        // Pull-to-refresh is turned off for this screen.
        vb.swipeRefreshLayout.isEnabled = false
    }

    private fun getMektepChromeClientInstance() = object : WebChromeClient() {

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            vb.progressBar.progress = newProgress
        }

        // Fullscreen content from the page, such as video, is placed in flVideoBox over the
        // WebView.
        override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
            super.onShowCustomView(view, callback)
            vb.flVideoBox.addView(view)
            vb.flVideoBox.visible()
        }

        override fun onHideCustomView() {
            super.onHideCustomView()
            vb.flVideoBox.removeAllViews()
            vb.flVideoBox.gone()
        }
    }

    // Reports a user interaction every minute while a video is playing
    private fun runUserInteractionTimer() {
        // Any earlier timer is cancelled first, so repeated play events never leave two timers
        // running.
        userInteractionTimer?.cancel()
        userInteractionTimer = Timer().apply {
            // The first run is one minute after start, then every minute after that.
            schedule(
                object : TimerTask() {
                    override fun run() {
                        // TimerTask runs on a background thread, so the call is posted to the UI
                        // thread. It is skipped if the fragment has no activity or the activity is
                        // not a SimpleActivity.
                        activity?.runOnUiThread { (activity as? SimpleActivity<*>)?.onUserInteraction() }
                    }
                }, TimeUnit.MINUTES.toMillis(1), TimeUnit.MINUTES.toMillis(1)
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The WebView state is written into the same bundle that onActivityCreated later restores
        // from.
        vb.webView.saveState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.run { vb.webView.restoreState(this) }
    }

    /**
     * The activity calls its default back handling only when this returns false.
     */
    override fun isBackClickProcessed() = vb.webView.tryGoBack()

    override fun onDestroyView() {
        // Clears the WebView before the view hierarchy is released.
        vb.webView.clearWebView()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Stops the Timer thread so it does not keep posting to an activity this fragment has
        // left.
        userInteractionTimer?.cancel()
        super.onDetach()
    }

    /**
     * The page calls this when a video starts playing.
     */
    @JavascriptInterface
    fun onPlayVideo() {
        runUserInteractionTimer()
    }

    /**
     * The page calls this when a video is paused.
     */
    @JavascriptInterface
    fun onPauseVideo() {
        userInteractionTimer?.cancel()
    }

    override fun getInterfaceName() = dataSender.getInterfaceName()

    @JavascriptInterface
    override fun getLocale(): String = dataSender.getLocale()

    @JavascriptInterface
    override fun getMsisdn(): String = dataSender.getMsisdn()

    @JavascriptInterface
    override fun getToken(): String = dataSender.getToken()

    @JavascriptInterface
    override fun getUserTin(): String = dataSender.getUserTin()

    @JavascriptInterface
    override fun goBack() = dataSender.goBack()

    override fun isLightTheme() = dataSender.isLightTheme()

    @JavascriptInterface
    override fun isThemeLight(): String = dataSender.isThemeLight()

    @JavascriptInterface
    override fun openPaymentService(serviceId: String, requisite: String, additionalFields: String) = dataSender.openPaymentService(serviceId, requisite, additionalFields)

    @JavascriptInterface
    override fun openScanner() = dataSender.openScanner()

    @Throws(JSONException::class)
    @JavascriptInterface
    override fun postMessage(errorJson: String, symbol: String): Boolean = dataSender.postMessage(errorJson, symbol)

    @JavascriptInterface
    override fun requestExternalAlgaToken() = dataSender.requestExternalAlgaToken()

    /**
     * Also called from onCreate to hand the host activity to the delegate.
     */
    override fun setActivityForJsBridge(activity: Activity) = dataSender.setActivityForJsBridge(activity)

    @JavascriptInterface
    override fun share(url: String) = dataSender.share(url)
}
