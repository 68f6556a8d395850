/*
 * Hosts the authentication flow. On creation it settles the app language, empties the back stack
 * and shows the account existence check. It then reacts to AuthVM events by swapping fragments,
 * showing messages or opening the offices map. After a successful authentication it updates the
 * billing language and may offer device-credential login. It then finishes with RESULT_OK. Callers
 * launch it for a result through start.
 */
package auth.ui

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import auth.di.DaggerAuthComponent
import auth.domain.model.Event
import auth.ui.conditions_confirm.UseTermConfirmFragment
import auth.ui.confirmation.PasswordResetConfirmationFragment
import auth.ui.confirmation.SmsOtpConfirmationFragment
import auth.ui.existence_check.AccountExistenceCheckFragment
import auth.ui.login.LoginByPasswordFragment
import auth.ui.password.PasswordCreationFragment
import auth.ui.password.PasswordCreationWithEmailFragment
import core.App
import core.Constants
import core.base_new.activity.BaseActivity
import core.extension.isDeviceSecured
import core.extension.nonNull
import core.extension.showMessage
import dialog.DialogOptions
import dialog.chooseOptions
import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog
import extensions.fragmentBackPress
import extensions.isFragmentVisible
import extensions.showFragmentAndHidePrevious
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.auth.R
import kg.o.nurtelecom.auth.databinding.ActivityAuthBinding
import offices.ui.map.OfficesOnMapFragment
import o.map.ui.MapActivity

@ActivityInjector
class AuthActivity : BaseActivity<ActivityAuthBinding, AuthVM>(AuthVM::class.java), OnLangChangeClickListener {

    companion object {
        const val REQUEST_CODE = 1234

        /**
         * A null activity makes start return without launching anything. The result comes back to
         * the caller's onActivityResult under REQUEST_CODE.
         */
        fun start(context: Activity?) {
            val intent = Intent(context ?: return, AuthActivity::class.java)
            context?.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun performAndroidInjection() {
        (application as App).performInjection(this) {
            DaggerAuthComponent.builder().inject(this@AuthActivity)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The language is settled before any fragment is shown, so the chooser dialog, if needed,
        // appears at the very start of the flow.
        setLocaleIfCurrentNonSupport()
        setupViews()
        // Popping with a null name and the inclusive flag clears every back stack entry. A
        // recreated activity therefore restarts at the existence check instead of stacking on
        // restored fragments.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        showFragment(AccountExistenceCheckFragment())
        subscribeToLiveData()
    }

    override fun inflateViewBinging(): ActivityAuthBinding {
        return ActivityAuthBinding.inflate(layoutInflater)
    }

    private fun setupViews() {
        vb.includedToolbar.toolbar.run {
            setSupportActionBar(this)
        }
        vb.includedToolbar.applicationVersion.text = "3.55.5"
    }

    private fun setLocaleIfCurrentNonSupport() {
        // Resources.getSystem() gives the device configuration, not the app's overridden one. The
        // early return below lets a saved language choice always win over the device language.
        val deviceLocale: String = Resources.getSystem().configuration.locale.language
        if (vm.isAppLanguageSet()) return

        // For example, if vm reports "de" as unsupported, the chooser opens. If it reports "ru" as
        // supported, that language is applied directly with no dialog.
        if (!vm.isLocaleSupported(deviceLocale)) {
            showLanguageDialog()
        } else {
            setupAppLanguage(deviceLocale)
        }
    }

    override fun showLanguageDialog() {
        val dialogData = DialogOptions<String>().also {
            it.list = listOf(
                DialogOptions.Option("ru", getString(R.string.lang_ru)),
                DialogOptions.Option("ky", getString(R.string.lang_ky)),
                DialogOptions.Option("en", getString(R.string.lang_en))
            )
            // The current app language is preselected. If it matches none of the three options,
            // nothing is selected.
            it.selectedOption = it.list.find { option ->
                option.type == vm.appLanguage
            }
        }

        this.showDialog {
            setTitle(R.string.dialog_lang_change)
            chooseOptions(dialogData) {
                setupAppLanguage(dialogData.selectedOption?.type!!)
            }
            negativeButton()
        }
    }

    private fun setupAppLanguage(deviceLocale: String) {
        vm.setAppLanguage(deviceLocale)
        vm.resetEvents()
        setAppLocale(deviceLocale)
    }

    fun showFragment(fragment: Fragment) {
        // Fragments are tagged by canonical class name. Requesting a class that is already visible
        // does nothing, so repeated events do not stack duplicate screens.
        if (isFragmentVisible(fragment.javaClass.canonicalName)) return
        // The up arrow is hidden only on the existence check, the first screen of the flow.
        toggleToolbarNavIcon(fragment !is AccountExistenceCheckFragment)
        this.showFragmentAndHidePrevious(
            R.id.container,
            fragment,
            fragment.javaClass.canonicalName
        )
    }


    private fun getWindowSoftInputModeFromManifest(): Int {
        try {
            return packageManager.getActivityInfo(
                componentName,
                PackageManager.GET_META_DATA
            ).softInputMode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return 0
    }


    private fun toggleToolbarNavIcon(isVisible: Boolean) {
        supportActionBar?.setHomeButtonEnabled(isVisible)
        supportActionBar?.setDisplayHomeAsUpEnabled(isVisible)
        // The listener is reassigned on every toggle, so toolbar navigation always goes through
        // onBackPressed and its cache reset.
        vb.includedToolbar.toolbar?.setNavigationOnClickListener {
            onBackPressed()
        }
        supportActionBar?.title = ""
    }

    private fun subscribeToLiveData() {
        // nonNull drops null emissions. Event types not listed fall to the else branch and are
        // ignored.
        vm.event.nonNull().observe(this) {
            when (it) {
                is Event.ShowUseTermConfirmScreen -> showUseTermConfirmFragment()
                is Event.CheckUserExistence -> onCheckUserExistence()
                is Event.ShowLoginByPasswordScreen -> showFragment(LoginByPasswordFragment())
                is Event.ShowSmsOtpConfirmScreen -> showFragment(SmsOtpConfirmationFragment.newInstance(it.requestTimeout, it.type))
                is Event.ShowPasswordResetConfirmScreen -> showFragment(PasswordResetConfirmationFragment.newInstance(it.resetTimeout, it.type))
                is Event.ShowPasswordCreationScreen -> showFragment(PasswordCreationFragment())
                is Event.ShowPasswordCreationWithEmailScreen -> showFragment(PasswordCreationWithEmailFragment())
                is Event.Notification -> showMessage(it.message)
                is Event.SuccessfulAuthentication -> showLockScreen()
                is Event.ShowOfficesMapScreen -> openOfficesMap()
                else -> Unit
            }
        }
    }


    private fun showLockScreen() {
        // The billing language is updated before the lock decision, which may finish the activity.
        vm.updateBillingLanguage()
        decideLockOption()
    }

    private fun openOfficesMap() {
        // The top fragment is popped before the map activity starts.
        supportFragmentManager.popBackStack()
        MapActivity.start(this, getString(R.string.map_of_offices), OfficesOnMapFragment.getInstance())
    }


    private fun onCheckUserExistence() {
        // The existence check runs only once the terms are confirmed. Otherwise the user is sent
        // to the terms screen first.
        if (vm.isConditionsConfirmed()) {
            vm.checkAccountExistence()
        } else {
            showUseTermConfirmFragment()
        }
    }


    private fun decideLockOption() {
        // The device-PIN offer appears only for a non-autotest number on a secured device. In
        // every other case the flow finishes with PIN usage stored as false.
        if (!isAutotestNumber() && this.isDeviceSecured()) {
            showDeviceProtectSuggestionQuery()
        } else {
            finishAuthWithResult()
        }
    }

    private fun showDeviceProtectSuggestionQuery() {
        this.showDialog {
            setTitle(R.string.auth_dialog_title_secure_login)
            setMessage(HtmlCompat.fromHtml(getString(R.string.auth_dialog_content_use_device_pin), HtmlCompat.FROM_HTML_MODE_LEGACY))
            positiveButton {
                finishAuthWithResult(true)
            }
            negativeButton {
                finishAuthWithResult()
            }
        }
    }

    /**
     * This is public so other code can end the flow. The PIN choice is stored before RESULT_OK is
     * set with an empty Intent.
     */
    fun finishAuthWithResult(isDevicePin: Boolean = false) {
        vm.setDevicePinUsage(isDevicePin)
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    private fun showUseTermConfirmFragment() {
        showFragment(UseTermConfirmFragment())
    }

    override fun onBackPressed() {
        // The callback gets the fragment count before the pop. With a count of 3 the up arrow
        // stays on; with 2, the pop returns to the first screen, so the arrow is turned off.
        this.fragmentBackPress(
            afterFragmentPop = { },
            beforeFragmentPop = { fragmentsInBackStack ->
                fragmentsInBackStack.also {
                    toggleToolbarNavIcon(it > 2)
                }
                vm.resetCachedData()
            }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful result for request MANAGE_PASSWORD resumes the lock decision.
        if (requestCode == Constants.RequestCode.MANAGE_PASSWORD && resultCode == Activity.RESULT_OK) {
            decideLockOption()
        }
    }
}
