/*
 * Shows a localized, themed web page that describes identification, and offers a button that opens
 * the registrar flow. A placeholder covers the web view until the page reports it has finished
 * loading. The page URL is built from the injected preferences, so injection must run before
 * setupViews reads them.
 */
package wallet.ui.identification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.FrameLayout
import core.base.AppWebView
import core.base.SimpleActivity
import core.custom.CustomToolbar
import core.extension.gone
import core.extension.setOnSingleClickListener
import core.extension.visible
import core.local_storage.SettingsPreference
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.wallet.R
import registrar.ui.RegistrarActivity
import storage.prefs.AppPreferences
import wallet.di.DaggerWalletComponent
import javax.inject.Inject

@ActivityInjector
class IdentificationDescriptionActivity :
    SimpleActivity(R.layout.actvity_identify_description) {

    companion object {
        /**
         * Returns null when there is no context and Unit once the activity is started, so callers
         * can use the elvis operator to react to the no-context case.
         */
        fun start(context: Context?): Unit? {
            if (context == null) return null
            context.startActivity(Intent(context, IdentificationDescriptionActivity::class.java))
            return Unit
        }
    }

    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var settingsPreference: SettingsPreference

    override fun onCreate(savedInstanceState: Bundle?) {
        // Fills the injected preference fields before setupViews, whose getUrl call reads them.
        DaggerWalletComponent.builder()
            .inject(this)
        super.onCreate(savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        findViewById<FrameLayout>(R.id.view_placeholder).visible()
        findViewById<CustomToolbar>(R.id.cv_toolbar).initForActivity(this, "")
        findViewById<AppWebView>(R.id.wv_description).apply {
            loadListener = object : AppWebView.PageLoadListener {
                override fun onPageFinished() {
                    onPageLoaded()
                }
            }
            loadUrl(getUrl())
        }
        findViewById<Button>(R.id.btn_identify).setOnSingleClickListener {
            RegistrarActivity.startWithEvent(this)
            // Closing this screen keeps it from reappearing when the user navigates back from the
            // registrar flow.
            finish()
        }
    }

    private fun onPageLoaded() {
        // The placeholder stays up for 300 ms after the page finishes, then is hidden.
        findViewById<FrameLayout>(R.id.view_placeholder).postDelayed({
            findViewById<FrameLayout>(R.id.view_placeholder).gone()
        }, 300)
    }

    private fun getUrl(): String {
        val locale = appPreferences.getWalletLocale()
        // With locale "en" and a dark theme the URL ends in "/identification/en?theme=dark". A
        // light theme adds no query.
        val theme = if (!settingsPreference.isThemeLight) "?theme=dark" else ""
        return "https://www.mobile-wallet.example/identification/${locale}$theme"
    }
}
