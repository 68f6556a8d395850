/*
 * Shows a web page in an AppWebView with a toolbar, a progress bar and pull-to-refresh. The start
 * address comes from an intent extra keyed by String's canonical name. Title visibility comes from
 * an extra keyed by the primitive boolean's canonical name. File-chooser requests are passed on
 * with startActivityForResult, and the callback is held in uploadMessage until onActivityResult
 * answers it. WebView history is saved and restored across recreation. The page is loaded only on
 * a fresh create, so a restored screen keeps its page.
 */
package web_browser.simple

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback

import androidx.core.view.isVisible

import com.fendatro.chili2.view.navigation_components.ChiliToolbar

import core.base.AppWebView
import core.base_new.activity.SimpleActivity
import core.extension.gone
import core.extension.visible

import kg.o.nurtelecom.web_browser.databinding.ActivityWebBrowserBinding

class SimpleWebActivity : SimpleActivity<ActivityWebBrowserBinding>() {
    override fun inflateViewBinging(): ActivityWebBrowserBinding {
        return ActivityWebBrowserBinding.inflate(layoutInflater)
    }

    /**
     * Set by onShowFileChooseListener and read in onActivityResult. It is not reset after being
     * answered.
     */
    private var uploadMessage: ValueCallback<Array<Uri>>? = null
    private var url: String = DEFAULT_LOAD_URL

    /**
     * When the extra is absent, titles are shown, as with intents from createIntent, which never
     * write this key.
     */
    private val isTitleVisible by lazy {
        intent.getBooleanExtra(Boolean::class.javaPrimitiveType!!.canonicalName, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseDataFromIntent()
        setupViews()
        // After recreation, onRestoreInstanceState restores the page from saved state instead of
        // reloading the URL.
        if (savedInstanceState == null) {
            vb.webView.loadUrl(url)
        }
    }

    private fun parseDataFromIntent() {
        // The elvis handles an intent with no extras at all. A missing or null-valued key gets the
        // default from getString itself.
        url =
            intent.extras?.getString(String::class.java.canonicalName, DEFAULT_LOAD_URL) ?: DEFAULT_LOAD_URL
    }

    private fun setupViews() = vb.run {
        ctToolbar.initToolbar(
            ChiliToolbar.Configuration(
                activity = this@SimpleWebActivity,
                title = "",
                onBackPressed = { finish() },
                isNavigateUpButtonEnabled = true,
            )
        )
        swipeRefreshLayout.setOnRefreshListener {
            webView.reload()
            // The spinner is stopped at once because the progress bar already shows loading.
            swipeRefreshLayout.isRefreshing = false
        }
        webView.let {
            it.setFileChooserListener(::onShowFileChooseListener)
            // Pull-to-refresh only when the page is scrolled to the top
            it.viewTreeObserver.addOnScrollChangedListener {
                // This is re-evaluated on every scroll change. At scrollY 0 refresh is enabled; at
                // scrollY 40 it is disabled, so a downward drag scrolls the page instead.
                swipeRefreshLayout.isEnabled = (webView.scrollY == 0)
            }
            it.setLoadListener(object : AppWebView.PageLoadListener {
                override fun onPageStarted() {
                    progressBar.visible()
                }

                override fun onProgressChanged(progress: Int) {
                    progressBar.progress = progress
                    // For example, 60 keeps the bar shown at 60, while 100 hides it.
                    progressBar.isVisible = progress < 100
                }

                override fun onPageFinished() {
                    progressBar.gone()
                }

                override fun onReceivedTitle(title: String) {
                    // The toolbar starts with an empty title, so when titles are hidden it stays
                    // blank.
                    if (isTitleVisible) ctToolbar.setTitle(title)
                }
            })
        }
    }

    private fun onShowFileChooseListener(
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: Intent,
    ): Boolean =
        if (filePathCallback != null) {
            uploadMessage = filePathCallback
            startActivityForResult(fileChooserParams, CHOOSE_FILE_REQUEST_CODE)
            true
        } else false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = data?.data
        val param = when {
            // Only the single data Uri is read. Cancel, another request code or missing data all
            // answer with an empty array.
            resultCode == RESULT_OK && requestCode == CHOOSE_FILE_REQUEST_CODE && result != null ->
                arrayOf(
                    result
                )
            else -> arrayOf()
        }
        uploadMessage?.onReceiveValue(param)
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
        if (!vb.webView.tryGoBack()) finish()
    }

    companion object {
        /**
         * This code must match the one checked in onActivityResult.
         */
        private const val CHOOSE_FILE_REQUEST_CODE = 711
        private const val DEFAULT_LOAD_URL = "https://store.operator.example/"

        fun start(
            context: Context?,
            url: String?,
            isTitleVisible: Boolean = true,
        ) {
            // A null context does nothing. A null url falls back to a different address than
            // DEFAULT_LOAD_URL.
            context?.startActivity(
                Intent(context, SimpleWebActivity::class.java).apply {
                    putExtra(String::class.java.canonicalName, url ?: "https://operator.example/")
                    putExtra(
                        Boolean::class.javaPrimitiveType!!.canonicalName,
                        isTitleVisible
                    )
                })
        }

        fun createIntent(
            context: Context,
            url: String?,
        ) = Intent(context, SimpleWebActivity::class.java).also {
            // With a null url the extra is left out, so parseDataFromIntent uses DEFAULT_LOAD_URL.
            url?.let { data -> it.putExtra(String::class.java.canonicalName, data) }
        }
    }
}
