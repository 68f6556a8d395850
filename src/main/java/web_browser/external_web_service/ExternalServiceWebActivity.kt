/*
 * Shows a web page in a WebView with a toolbar, pull-to-refresh and a progress bar, and lets page
 * script ask the app for a token. Callers launch it through start or createIntent, which store the
 * URL and an optional service id as extras. onCreate reads those extras, wires the views and the
 * event observer, and loads the URL only on a fresh start. When script calls
 * requestExternalAlgaToken, the view model fetches a token for the stored service id, and the
 * resulting event hands it back to the page through window.updateExternalAlgaToken.
 */
package web_browser.external_web_service

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface

import com.fendatro.chili2.view.navigation_components.ChiliToolbar

import core.base.AppWebView
import core.base_new.activity.BaseActivity
import core.extension.gone
import core.extension.showMessage
import core.extension.visible

import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.web_browser.databinding.ActivityExternalServiceWebViewBinding

import web_browser.di.DaggerWebComponent
import web_browser.external_web_service.model.Event
import web_browser.utils.ExternalVendorDataSender
import web_browser.utils.JavascriptBridge

@ActivityInjector
class ExternalServiceWebActivity :
    BaseActivity<ActivityExternalServiceWebViewBinding, ExternalServiceWebBrowserVM>(
        ExternalServiceWebBrowserVM::class.java
    ), JavascriptBridge by ExternalVendorDataSender() {

    /**
     * Stays 0 when the intent has no id extra, and a token request then sends 0.
     */
    private var externalServiceId: Long = 0
    private var url: String = DEFAULT_URL

    override fun performAndroidInjection() {
        DaggerWebComponent.builder().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setActivityForJsBridge(this)
        parseDataFromIntent()
        setupViews()
        subscribeToLiveData()

        // On recreation the WebView history comes back through onRestoreInstanceState, so loading
        // here would replace the restored page.
        if (savedInstanceState == null) vb.webView.loadUrl(url)
    }

    override fun inflateViewBinging() = ActivityExternalServiceWebViewBinding.inflate(layoutInflater)

    private fun parseDataFromIntent() {
        // Falls back to DEFAULT_URL only for intents not built by createIntent, since createIntent
        // always stores a non-null URL.
        url = intent?.extras?.getString(EXTRA_URL_ARG_NAME, DEFAULT_URL) ?: DEFAULT_URL
        externalServiceId = intent.getLongExtra(EXTRA_EXTERNAL_SERVICE_ID_ARG_NAME, 0)
    }

    private fun setupViews() = with(vb) {
        ctToolbar.initToolbar(
            ChiliToolbar.Configuration(
                activity = this@ExternalServiceWebActivity,
                title = "",
                isNavigateUpButtonEnabled = true
            )
        )

        swipeRefreshLayout.setOnRefreshListener {
            webView.reload()
            // The refresh spinner is cleared at once, and the progress bar shows the reload's
            // progress instead.
            swipeRefreshLayout.isRefreshing = false
        }

        // Pull-to-refresh is only allowed while the page is scrolled to the top
        webView.viewTreeObserver.addOnScrollChangedListener {
            swipeRefreshLayout.isEnabled = webView.scrollY == 0
        }

        webView.setLoadListener(object : AppWebView.PageLoadListener {
            override fun onPageStarted() = progressBar.visible()
            override fun onProgressChanged(progress: Int) {
                progressBar.progress = progress
                // For example, progress 40 keeps the bar visible and 100 hides it, matching
                // onPageFinished.
                progressBar.visibility = if (progress < 100) View.VISIBLE else View.GONE
            }

            override fun onPageFinished() = progressBar.gone()

            override fun onReceivedTitle(title: String) = ctToolbar.setTitle(title)
        })

        // Exposes this activity's @JavascriptInterface methods to page script under the name the
        // delegated bridge supplies.
        webView.addJavascriptInterface(this@ExternalServiceWebActivity, getInterfaceName())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        vb.webView.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        vb.webView.restoreState(savedInstanceState)
    }

    override fun onBackPressed() {
        // The screen closes only when tryGoBack returns false.
        if (!vb.webView.tryGoBack()) finish()
    }

    private fun subscribeToLiveData() {
        vm.event.observe(this) {
            when (it) {
                is Event.NotificationResId -> showMessage(it.messageResId)

                is Event.Notification -> showMessage(it.message)

                is Event.ExternalAlgaTokenFetched -> updateExternalAlgaToken(it.token)
                else -> {}
            }
        }
    }

    /**
     * Script calls this off the main thread, so it only passes the id to the view model, and the
     * token arrives later through the event observer.
     */
    @JavascriptInterface
    override fun requestExternalAlgaToken() {
        vm.requestExternalToken(externalServiceId)
    }

    private fun updateExternalAlgaToken(token: String?) {
        // The token is placed inside single quotes in the script, so a null token reaches the page
        // as the text null.
        vb.webView.evaluateJavascript("window.updateExternalAlgaToken('$token');")
    }

    companion object {

        private const val EXTRA_URL_ARG_NAME = "EXTRA_URL_ARG_NAME"
        private const val EXTRA_EXTERNAL_SERVICE_ID_ARG_NAME = "EXTRA_EXTERNAL_SERVICE_ID_ARG_NAME"

        private const val DEFAULT_URL = "https://shop.example/"
        private const val DEFAULT_INTENT_URL = "https://portal.example/"

        const val externalVendorJsInterfaceName = "ExternalVendorJsInterface"

        fun start(context: Context, url: String?, externalServiceId: Long? = null) {
            context.startActivity(createIntent(context, url, externalServiceId))
        }

        /**
         * A null url becomes DEFAULT_INTENT_URL here, not DEFAULT_URL.
         */
        fun createIntent(context: Context, url: String?, externalServiceId: Long? = null) =
            Intent(context, ExternalServiceWebActivity::class.java).apply {
                putExtra(EXTRA_URL_ARG_NAME, url ?: DEFAULT_INTENT_URL)
                // With no id, the extra is left out and the activity reads 0.
                externalServiceId?.let { putExtra(EXTRA_EXTERNAL_SERVICE_ID_ARG_NAME, it) }
            }

    }

}
