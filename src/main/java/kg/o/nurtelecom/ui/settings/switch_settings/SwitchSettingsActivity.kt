/*
 * Settings screen with three radio groups for theme, default start tab and app language. Restoring
 * the saved choices comes first, and only then are listeners attached: theme and language go
 * through RxBinding streams that skip the initial value and wait 500 ms of quiet, while the tab
 * group saves at once. A language change may finish later, through the view model's
 * BillingLanguageUpdated event, which the activity answers with setAppLocale. On leaving, if theme
 * or language differ from the values the view model started with, MainActivity is opened on the
 * menu tab instead of finishing.
 */
package kg.o.nurtelecom.ui.settings.switch_settings

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import com.jakewharton.rxbinding3.widget.checkedChanges
import core.App
import core.base_new.activity.BaseActivity
import core.local_storage.SettingsPreference
import core.model.TargetTabs
import extensions.visible
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivitySwitchSettingsBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.MenuFragmentEvent
import kg.o.nurtelecom.ui.main.MainActivity
import storage.extension.defaultSubscribe

@ActivityInjector
class SwitchSettingsActivity :
    BaseActivity<ActivitySwitchSettingsBinding, SwitchSettingsVM>(SwitchSettingsVM::class.java) {

    // Это нужно для того, если мы в процессе смены локали, нельзя было закрыть активити
    private var _isLocaleChangeProcessNow = false

    override var analyticsScreenTag = "menu_settings"

    override fun performAndroidInjection() {
        DaggerAppComponent.builder()
            .inject(this)
    }

    override fun inflateViewBinging(): ActivitySwitchSettingsBinding {
        return ActivitySwitchSettingsBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initToolbar()
        // Must run before setupRadioButton: the tab group's plain listener is not yet attached, so
        // restoring it writes nothing back, and the restored buttons become the initial values
        // that the Rx streams skip.
        checkOptions()
        setupRadioButton()
        subscribeToLiveData()
    }

    private fun initToolbar() {
        vb.toolbarLayout.initForActivity(this, getString(R.string.app_settings))
    }


    private fun subscribeToLiveData() {
        vm.event.observe(this) { event ->
            when (event) {
                is MenuFragmentEvent.BillingLanguageUpdated -> {
                    // Arrives only after changeLocaleAndTriggerEvent has saved the language,
                    // either at once or after the billing request succeeds.
                    setAppLocale(event.locale)
                }
            }
        }
    }

    private fun checkOptions() {
        when (vm.getCurrentTheme()) {
            SettingsPreference.AppTheme.LIGHT -> vb.rbLightTheme.isChecked = true
            SettingsPreference.AppTheme.DARK -> vb.rbDarkTheme.isChecked = true
            SettingsPreference.AppTheme.FOLLOW_SYSTEM -> vb.rbFollowSystem.isChecked = true
            // With no stored choice, the button follows the current configuration's night bits;
            // for example, UI_MODE_NIGHT_YES checks the dark button.
            SettingsPreference.AppTheme.UNDEFINED -> {
                val currentNightMode =
                    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
                when (currentNightMode) {
                    Configuration.UI_MODE_NIGHT_NO -> {
                        vb.rbLightTheme.isChecked = true
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        vb.rbDarkTheme.isChecked = true
                    }
                    Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                        vb.rbFollowSystem.isChecked = true
                    }
                }
            }
        }
        // Any tab other than WALLET and MARKET, LK included, checks the LK button.
        when (vm.getDefaultTab()) {
            TargetTabs.WALLET -> vb.rbTabWallet.isChecked = true
            TargetTabs.MARKET -> vb.rbTabMarket.isChecked = true
            else -> vb.rbTabLk.isChecked = true
        }

        // Any stored code other than ky and en, ru included, checks Russian.
        when (vm.getAppLanguage()) {
            "ky" -> vb.rbKyrgyz.isChecked = true
            "en" -> vb.rbEnglish.isChecked = true
            else -> vb.rbRussian.isChecked = true
        }
    }

    private fun setupRadioButton() {
        vm.disposable.add(
            vb.rgThemes.checkedChanges().skipInitialValue()
                .debounce(DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe({ id ->
                    onThemeChanged(id)
                }))
        vm.disposable.add(
            vb.rgLanguages.checkedChanges().skipInitialValue()
                .map {
                    // The lock is set on the first tap, before the debounce, so the screen cannot
                    // close during the 500 ms wait; the loading state covers the request that follows.
                    _isLocaleChangeProcessNow = true
                    it
                }
                .debounce(DEBOUNCE_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .defaultSubscribe({ id ->
                    onLanguageChanged(id)
                    // Cleared as soon as onLanguageChanged returns; any billing request it started
                    // runs asynchronously, so from here the lock depends on vm.isLoadingNow().
                    _isLocaleChangeProcessNow = false
                }))

        // Not debounced, so every check change is saved immediately, which is why checkOptions has
        // to run first.
        vb.rgDefaultPage.setOnCheckedChangeListener { _, id ->
            onTabChanged(id)
        }

        // The follow-system button and its divider are made visible only on API 28 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            vb.divider.visible()
            vb.rbFollowSystem.visible()
        }
    }

    private fun onThemeChanged(id: Int) {
        // Any other id, rb_follow_system included, maps to follow-system.
        val (nightMode, pref) = when (id) {
            R.id.rb_dark_theme -> AppCompatDelegate.MODE_NIGHT_YES to SettingsPreference.AppTheme.DARK
            R.id.rb_light_theme -> AppCompatDelegate.MODE_NIGHT_NO to SettingsPreference.AppTheme.LIGHT
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM to SettingsPreference.AppTheme.FOLLOW_SYSTEM
        }

        vm.changeTheme(pref)
        // Reads the theme back after saving it; for FOLLOW_SYSTEM the mode applied is App's
        // currentSystemTheme, not the MODE_NIGHT_FOLLOW_SYSTEM paired above.
        val appTheme = SettingsPreference(this).appTheme
        if (appTheme == SettingsPreference.AppTheme.FOLLOW_SYSTEM) {
            val systemMode = (applicationContext as App).currentSystemTheme
            AppCompatDelegate.setDefaultNightMode(systemMode)
        } else {
            AppCompatDelegate.setDefaultNightMode(nightMode)
        }
    }

    private fun onTabChanged(id: Int) {
        val target = when (id) {
            R.id.rb_tab_market -> TargetTabs.MARKET
            R.id.rb_tab_wallet -> TargetTabs.WALLET
            else -> TargetTabs.LK
        }
        vm.changeDefaultTab(target)
    }

    private fun onLanguageChanged(id: Int) {
        val lang = when (id) {
            R.id.rb_english -> "en"
            R.id.rb_kyrgyz -> "ky"
            else -> "ru"
        }
        vm.setAppLanguage(lang)
    }

    /**
     * Back is ignored while the lock holds. If theme or language changed, MainActivity is started
     * with SHOW_FRAGMENT set to MENU and super.finish is not called in that branch.
     */
    override fun finish() {
        if (isLockForFinish()) return
        if (vm.isAppThemeChanged() || vm.isAppLanguageChanged()) {
            val intent = MainActivity.createIntent(this)
            intent.putExtra("SHOW_FRAGMENT", TargetTabs.MENU)
            startActivity(intent)
        } else {
            super.finish()
        }
    }

    private fun isLockForFinish(): Boolean {
        return _isLocaleChangeProcessNow || vm.isLoadingNow()
    }

    override fun onStop() {
        vm.resetEvents()
        super.onStop()
    }

    companion object {
        /**
         * Shared by the theme and language streams.
         */
        const val DEBOUNCE_MS = 500L

        fun start(context: Context) {
            context.startActivity(Intent(context, SwitchSettingsActivity::class.java))
        }
    }
}
