/*
 * Gates the app behind biometric authentication and returns RESULT_OK to the caller once the user
 * proves identity. onStart checks biometric availability and shows a BiometricPrompt. Repeated
 * failures, the negative button, missing biometrics or a view model event divert to the device
 * credential screen, or to LockActivity when the device has no secure lock. Success on either path
 * resets the lock state in securityManager and finishes. The isAuthProcessNow flag is shared
 * across these paths so that returning from a prompt or credential screen does not start a new
 * prompt in onStart.
 */
package kg.o.nurtelecom.ui.lock_screen

import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import core.Constants
import core.base_new.activity.BaseActivity
import core.extension.securityManager
import core.extension.setOnSingleClickListener
import core.extension.showConfirmDialog
import core.extension.showMessage
import core.utils.resetWidgets
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityFingerPrintBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.LockEvent
import kg.o.nurtelecom.ui.splash.SplashScreenActivity

@ActivityInjector
class FingerPrintActivity : BaseActivity<ActivityFingerPrintBinding, LockViewModel>(LockViewModel::class.java) {

    companion object {

        /**
         * Request code for the system confirm-credential screen launched in openSystemPinActivity.
         */
        private const val INTENT_AUTHENTICATE = 0

        /**
         * Does nothing when context is null; the result comes back to the caller under request
         * code FINGER.
         */
        fun start(context: Activity?) {
            if (context == null) return
            val intent = Intent(context, FingerPrintActivity::class.java)
            context?.startActivityForResult(intent, Constants.RequestCode.FINGER)
        }
    }

    override var analyticsScreenTag = "login_main"
    private val biometricManager: BiometricManager by lazy {
        BiometricManager.from(this)
    }
    private var biometricPrompt: BiometricPrompt? = null
    private var promptInfo: BiometricPrompt.PromptInfo? = null
    /**
     * True while a biometric prompt or credential screen is expected to be showing; onStart reads
     * it to avoid opening a second prompt when the user comes back from one.
     */
    private var isAuthProcessNow: Boolean = false

    /**
     * Counts rejected scans in the current round; it is cleared whenever the credential screen is
     * opened.
     */
    private var failedAttempts = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeToLiveData()
        setupViews()
    }

    override fun onStart() {
        super.onStart()
        // A start with no pending authentication prompts anew; a return from a prompt or
        // credential screen only clears the flag and leaves the outcome to the callbacks or
        // onActivityResult.
        if (!isAuthProcessNow) {
            checkBiometricStatus(biometricManager)
        } else {
            updateInAuthState(false)
        }
    }

    override fun inflateViewBinging() = ActivityFingerPrintBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerAppComponent.builder()
            .inject(this)
    }

    private fun setupViews() {
        vb.btnRepeat.setOnSingleClickListener {
            checkBiometricStatus(biometricManager)
        }
        vb.btnExit.setOnSingleClickListener {
            showExitConfirmation()
        }
    }

    private fun showExitConfirmation() {
        // Confirming the exit clears the user's data and restarts login instead of unlocking.
        showConfirmDialog(getString(R.string.go_out_query), onOkListener = ::reauthenticateUser)
    }

    /**
     * Brings the launcher to the front instead of finishing, so back never dismisses the lock
     * screen without authentication.
     */
    override fun onBackPressed() {
        val startHomeActivity = Intent(Intent.ACTION_MAIN)
        startHomeActivity.addCategory(Intent.CATEGORY_HOME)
        startHomeActivity.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        this.startActivity(startHomeActivity)
    }

    override fun onUserInteraction() {}

    private fun updateInAuthState(inProcess: Boolean) {
        isAuthProcessNow = inProcess
    }

    private fun showBiometricAuthDialog() {
        // Returns early when isProcessOnForeground() reports false, leaving the auth flag
        // unchanged.
        if (!isProcessOnForeground()) return
        val executor = ContextCompat.getMainExecutor(this)
        // A new prompt is built on each call, and its callbacks run on the main thread through the
        // main executor.
        biometricPrompt = BiometricPrompt(
            this,
            executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    updateInAuthState(false)
                    // Cancel and timeout leave the screen open for the repeat button. Lockout also
                    // shows the system message. The negative Cancel button and missing enrolment
                    // switch to the device credential. Any other code only clears the flag.
                    when (errorCode) {
                        BiometricPrompt.ERROR_USER_CANCELED,
                        BiometricPrompt.ERROR_TIMEOUT -> {
                            cancelBiometricPrompt()
                        }
                        BiometricPrompt.ERROR_LOCKOUT,
                        BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                            showMessage(errString.toString())
                            cancelBiometricPrompt()
                        }
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON,
                        BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                            openSystemPinActivity()
                        }
                    }
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    updateInAuthState(false)
                    securityManager.resetLockState()
                    setResult(Activity.RESULT_OK, null)
                    finish()
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    updateInAuthState(false)
                    // For example, the third rejected scan makes the count 3 and opens the
                    // credential screen, which resets it to 0.
                    failedAttempts++
                    if (failedAttempts >= 3) {
                        openSystemPinActivity()
                    }
                }
            })
        promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_auth_title))
            .setDescription(getString(R.string.biometric_auth_description))
            .setNegativeButtonText(getString(R.string.cancel))
            .build()
        biometricPrompt?.authenticate(promptInfo!!)
        updateInAuthState(true)
    }

    private fun checkBiometricStatus(biometricManager: BiometricManager) {
        // Any status other than BIOMETRIC_SUCCESS, such as no hardware or nothing enrolled, goes
        // straight to the credential path.
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                showBiometricAuthDialog()
            }
            else -> openSystemPinActivity()
        }
    }

    private fun subscribeToLiveData() {
        // Only LockEvent.OpenSystemPin is acted on; other events are ignored.
        vm.trigger.observe(this) { event: Event ->
            when (event) {
                is LockEvent.OpenSystemPin -> {
                    openSystemPinActivity()
                }
            }
        }
    }

    private fun reauthenticateUser() {
        // Clears user data and widgets and restarts from the splash screen, so the user must sign
        // in again.
        vm.resetUserData()
        resetWidgets(this)
        SplashScreenActivity.start(this)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Accepts the keyguard request code (0) and LOCK; any other result leaves this screen open
        // for retry or exit.
        if (requestCode == INTENT_AUTHENTICATE || requestCode == Constants.RequestCode.LOCK) {
            if (resultCode == Activity.RESULT_OK) {
                securityManager.resetLockState()
                setResult(Activity.RESULT_OK, null)
                finish()
            }
        }
    }

    private fun openSystemPinActivity() {
        // Dismisses any active biometric prompt before another screen is opened.
        cancelBiometricPrompt()
        val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // Uses the system credential check when the device has a secure lock. If it has none, or
        // if building or launching the intent throws, it falls back to the app's LockActivity.
        if (keyguardManager.isKeyguardSecure) {
            try {
                val authIntent = keyguardManager.createConfirmDeviceCredentialIntent("", "")
                startActivityForResult(authIntent, INTENT_AUTHENTICATE)
            } catch (ex: Exception) {
                LockActivity.start(this)
            }
        } else {
            LockActivity.start(this)
        }
        // Marks authentication as in progress so the next onStart, on return, does not open a
        // biometric prompt over the result.
        updateInAuthState(true)
        failedAttempts = 0
    }

    private fun cancelBiometricPrompt() {
        biometricPrompt?.cancelAuthentication()
    }

    /**
     * Cancelling here means a prompt never outlives the visible activity.
     */
    override fun onStop() {
        cancelBiometricPrompt()
        super.onStop()
    }
}
