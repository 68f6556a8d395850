/*
 * Security settings screen where the user chooses between a device PIN and an app PIN, creates or
 * changes a password and email, removes a password and toggles wallet searchability. onCreate sets
 * up the views and the PIN switch and subscribes the observers before asking the view model for
 * the password spec and profile settings. The observers are therefore in place when those results
 * arrive. The profile observer picks the create or change variant of the password and email rows
 * and re-registers an observer on passwordSpecialLD. For non-O subscribers, the corner and divider
 * modes of the change-PIN and change-password rows follow whether the change-PIN row is visible.
 */
package kg.o.nurtelecom.ui.settings.safety

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import com.fendatro.chili2.util.RoundedCornerMode
import core.base_new.activity.BaseActivity
import core.extension.gone
import core.extension.isDeviceSecured
import core.extension.setOnSingleClickListener
import core.extension.showConfirmDialog
import core.extension.visible
import extensions.setIsVisible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivitySafetyBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.ui.lock_screen.LockActivity
import kg.o.nurtelecom.ui.settings.manage_email.CheckCurrentEmailFragment
import kg.o.nurtelecom.ui.settings.manage_email.CreateEmailFragment
import kg.o.nurtelecom.ui.settings.manage_password.CheckCurrentPasswordFragment
import kg.o.nurtelecom.ui.settings.manage_password.ManagePasswordActivity
import kg.o.nurtelecom.ui.settings.manage_password.PasswordCreationWithEmailFragment
import kg.o.nurtelecom.ui.settings.manage_password.RemovePasswordFragment
import storage.prefs.AppPreferences
import wallet.model.MobileOperator

@ActivityInjector
class SafetyActivity : BaseActivity<ActivitySafetyBinding, SafetyViewModel>(SafetyViewModel::class.java) {

    override var analyticsScreenTag = "menu_security"

    override fun inflateViewBinging() = ActivitySafetyBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    /**
     * Used only by the create-password and remove-password launches. The password spec is reloaded
     * only when the result is RESULT_OK and the IS_PASSWORD_CHANGED extra is true; missing data or
     * a missing extra counts as false. Registering as a field initializer satisfies the Activity
     * Result API rule that registration happens before the activity is started.
     */
    private val managePasswordResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        val data = result.data
        val isChangedPassword = data?.getBooleanExtra("IS_PASSWORD_CHANGED", false) ?: false
        if (result.resultCode == RESULT_OK && isChangedPassword) vm.getProfileInfoPasswordSpec()
    }

    /**
     * The observers are subscribed before the two view model requests, so their results reach the
     * UI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViews()
        initSwitchCompatForFingerprintAuth()
        subscribeToLiveData()
        vm.getProfileInfoPasswordSpec()
        vm.fetchProfileSettings()
    }

    private fun setupViews() = with(vb) {
        toolbar1.initForActivity(this@SafetyActivity, getString(R.string.safety))
        decideVisibilityRemovePassword()
        decideVisibilityChangePin()
        removePassword.setOnSingleClickListener {
            ManagePasswordActivity.start(this@SafetyActivity, RemovePasswordFragment(), managePasswordResultLauncher)
        }
        // Every check change of the wallet switch is sent to the view model as the new
        // searchability setting.
        tsWalletVisibility.setOnCheckChangeListener { _, checked ->
            vm.updateProfileSettings(checked)
        }

        // The email row is shown only for O subscribers, which matches the profile observer only
        // configuring email for them.
        vb.changeEmail.setIsVisible(vm.isUserOSubscriber())
        setupChangePinCornerMode()
        // Makes the with block return Unit rather than the result of the last call.
        Unit
    }

    private fun setupChangePinCornerMode() = with(vb.changePin) {
        // Non-O subscribers have no email row, so the change-PIN row gets bottom-rounded corners
        // and no divider.
        if (!vm.isUserOSubscriber()){
            setDividerVisibility(false)
            setupCornerRoundedMode(RoundedCornerMode.BOTTOM)
        }
    }

    private fun initSwitchCompatForFingerprintAuth() = with(vb) {
        // On a device without a lock screen, the switch and slDevicePin are hidden and the user
        // stays on whatever PIN mode the view model holds.
        if (this@SafetyActivity.isDeviceSecured()) {

            tsDevicePin.setIsSwitchChecked(vm.isDevicePinUsed)

            tsDevicePin.setOnCheckChangeListener { _, checked ->
                if (checked) {
                    vm.useDevicePin()
                    decideVisibilityChangePin()
                } else {
                    // Unchecking does not switch modes directly. Cancel re-checks the switch,
                    // while OK moves to the app PIN through activateAppPin.
                    this@SafetyActivity.showConfirmDialog(
                        content = getString(R.string.dialog_content_create_app_pin),
                        onOkListener = ::activateAppPin,
                        onCancelListener = { tsDevicePin.setIsSwitchChecked(true) }
                    )
                }
            }
        } else {
            tsDevicePin.gone()
            slDevicePin.gone()
        }
    }

    /**
     * Selects the app PIN, opens LockActivity, then re-evaluates the change-PIN row, which appears
     * now that the device PIN is no longer used.
     */
    private fun activateAppPin() {
        vm.useAppPin()
        LockActivity.start(this)
        decideVisibilityChangePin()
    }

    private fun subscribeToLiveData() = with(vb) {
        vm.fetchCurrentUserAsLive().observe(this@SafetyActivity) { profile ->
            if (profile == null) {
                // With no cached profile, the change-password variant is shown by default.
                setupChangePasswordView()
            } else {
                if (vm.isUserOSubscriber()) {
                    if (profile.info?.email.isNullOrEmpty()) setupCreateEmailView() else setupChangeEmailView()
                }
                // The profile's passwordSpecial is captured by the new observer and checked
                // together with each passwordSpecialLD value.
                subscribeOnPassword(profile.info?.passwordSpecial)
            }
        }

        vm.profileSettings.observe(this@SafetyActivity){
            it.isEWalletSearchable?.let { isEWalletSearchable ->
                tsWalletVisibility.setIsSwitchChecked(isEWalletSearchable)
            }
        }

        vm.isLoading().observe(this@SafetyActivity) { isLoading ->
            if (isLoading == true) showLoading() else hideLoading()
        }

    }

    private fun subscribeOnPassword(passwordSpecial: String?) {
        // This runs on every profile emission. Removing old observers first stops them from piling
        // up, and stops stale ones from still checking an earlier passwordSpecial.
        vm.passwordSpecialLD.removeObservers(this)
        vm.passwordSpecialLD.observe(this) { passwordPhone ->
            val isOSubscriber = MobileOperator.isOSubscriber(vm.getPhone())
            // For O subscribers, an empty value on either side means create. For example,
            // passwordSpecial "a" with an empty passwordPhone shows create, while both non-empty
            // shows change. Non-O subscribers always get the change variant.
            if (isOSubscriber) {
                if (passwordSpecial.isNullOrEmpty()) {
                    setupCreatePasswordView()
                    return@observe
                } else if (passwordPhone.isNullOrEmpty()) {
                    setupCreatePasswordView()
                    return@observe
                }
            }
            setupChangePasswordView()
        }
    }

    /**
     * While in create mode, the remove-password row and its slRemovePassword companion are hidden.
     */
    private fun setupCreatePasswordView() = with(vb) {
        changePassword.title = getString(R.string.create_password)
        changePassword.setOnSingleClickListener {
            ManagePasswordActivity.start(this@SafetyActivity, PasswordCreationWithEmailFragment(), managePasswordResultLauncher)
        }
        removePassword.gone()
        slRemovePassword.gone()
    }

    private fun setupChangePasswordView() = with(vb) {
        changePassword.title = getString(R.string.change_password)
        // This launch does not use managePasswordResultLauncher, so its result does not trigger a
        // password spec reload.
        changePassword.setOnSingleClickListener {
            ManagePasswordActivity.start(this@SafetyActivity, CheckCurrentPasswordFragment())
        }
        // Restores the remove-password rows for O subscribers after setupCreatePasswordView may
        // have hidden them.
        decideVisibilityRemovePassword()
    }

    private fun setupCreateEmailView() = with(vb) {
        changeEmail.title = getString(R.string.label_create_email)
        changeEmail.setOnSingleClickListener {
            ManagePasswordActivity.start(this@SafetyActivity, CreateEmailFragment())
        }
    }

    private fun setupChangeEmailView() = with(vb) {
        changeEmail.title = getString(R.string.label_change_email)
        changeEmail.setOnSingleClickListener {
            ManagePasswordActivity.start(this@SafetyActivity, CheckCurrentEmailFragment())
        }
    }

    private fun setupChangePinView() = with(vb) {
        changePin.visible()
        changePin.setOnSingleClickListener {
            LockActivity.start(this@SafetyActivity, isChangePin = true)
        }
    }

    /**
     * The change-PIN row is shown only when the app PIN is in use. For non-O subscribers,
     * changePassword gets TOP corners with a divider when the row above is visible, and SINGLE
     * corners without a divider when it is hidden. This is called at setup and after each PIN mode
     * change.
     */
    private fun decideVisibilityChangePin() {
        if (!vm.isDevicePinUsed) {
            setupChangePinView()
            if (!vm.isUserOSubscriber()){
                setChangePasswordTopCornerMode()
            }
        } else {
            vb.changePin.gone()
            if (!vm.isUserOSubscriber()){
                setChangePasswordSingleCornerMode()
            }
        }
    }

    private fun setChangePasswordTopCornerMode() = with(vb){
        changePassword.setupCornerRoundedMode(RoundedCornerMode.TOP)
        changePassword.setDividerVisibility(true)
    }

    private fun setChangePasswordSingleCornerMode() = with(vb) {
        changePassword.setupCornerRoundedMode(RoundedCornerMode.SINGLE)
        changePassword.setDividerVisibility(false)
    }

    private fun decideVisibilityRemovePassword() = with(vb) {
        // The phone is read from AppPreferences here, while subscribeOnPassword uses
        // vm.getPhone().
        val isOSubscriber = MobileOperator.isOSubscriber(AppPreferences.getInstance().phone)
        if (isOSubscriber) {
            removePassword.visible()
            slRemovePassword.visible()
        } else {
            removePassword.gone()
            slRemovePassword.gone()
        }
    }

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, SafetyActivity::class.java))
    }

}
