/*
 * Runs the PIN lock screen, where the user checks an existing four-digit PIN or creates and
 * confirms a new one. Key presses go through an input listener to the view model, which publishes
 * the entered and confirmed lengths and a stream of lock events. The activity observes these: the
 * lengths fill in the dot indicators, and each event switches the header and layout, shakes the
 * dots, shows a dialog or logs out. On success a wave animation plays, both PIN buffers are
 * cleared, RESULT_OK is set and the activity finishes, so a caller that used start gets its answer
 * under the LOCK request code.
 */
package kg.o.nurtelecom.ui.lock_screen

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.Constants
import core.base_new.activity.BaseActivity
import core.extension.gone
import core.extension.securityManager
import core.extension.visible
import core.utils.CustomAnimation
import core.utils.logout
import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog
import extensions.drawable
import extensions.invisible
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityLockBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.LockEvent
import view.keyboard.InputChangeListener

@ActivityInjector
class LockActivity: BaseActivity<ActivityLockBinding, LockViewModel>(
    vmClass = LockViewModel::class.java
) {

    companion object {
        /**
         * Puts isChangePin under the EXTRA_INTENT key, and onCreate reads it back with a default
         * of false.
         */
        fun start(context: Activity?, isChangePin: Boolean = false) {
            val intent = Intent(context ?: return, LockActivity::class.java)
            intent.putExtra(Intent.EXTRA_INTENT, isChangePin)
            // With a null context nothing is started. The result comes back under request code
            // LOCK.
            context?.startActivityForResult(intent, Constants.RequestCode.LOCK)
        }
    }

    override var analyticsScreenTag: String = "login_askPin"

    /**
     * Assigned in setupViews, so nothing may touch it before onCreate has called that method.
     */
    private lateinit var inputChangeListener: InputChangeListener
    private var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This only starts the success animation and returns, so the rest of setup still runs. The
        // activity finishes only when the long-wave animation ends.
        if (isAutotestNumber()) finishActivityWithResultOk()
        vm.setChangePinMode(intent.getBooleanExtra(Intent.EXTRA_INTENT, false))
        // Change-PIN mode has to be set before this call, because the toolbar layout depends on
        // it.
        setupToolbar(vm.isChangePinMode())
        setupViews()
        subscribeToLiveData()
        // Called after the observers are attached, so the event it produces reaches
        // subscribeToLiveData.
        vm.decideLockView()

    }

    override fun inflateViewBinging(): ActivityLockBinding = ActivityLockBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    private fun setupViews() {
        inputChangeListener = InputChangeListenerLock(vm)
        vb.keyboard.apply {
            setInputChangeListener(inputChangeListener)
        }
        // A dot is filled when the length is greater than its index. For example, a length of 2
        // fills dots 1 and 2 and leaves dots 3 and 4 gray.
        vm.enteredPinLength.observe(this) {
            vb.imgPin1.background = if (it > 0) drawable(R.drawable.lock_selected_item) else drawable(R.drawable.lock_non_selected_item)
            vb.imgPin2.background = if (it > 1) drawable(R.drawable.lock_selected_item) else drawable(R.drawable.lock_non_selected_item)
            vb.imgPin3.background = if (it > 2) drawable(R.drawable.lock_selected_item) else drawable(R.drawable.lock_non_selected_item)
            vb.imgPin4.background = if (it > 3) drawable(R.drawable.lock_selected_item) else drawable(R.drawable.lock_non_selected_item)
        }
        // Uses the same threshold rule as above, applied to the confirmation row.
        vm.confirmPinLength.observe(this) {
            vb.imgConfirmPin1.background = if (it > 0) drawable(R.drawable.lock_selected_item) else drawable(R.drawable.lock_non_selected_item)
            vb.imgConfirmPin2.background = if (it > 1) drawable(R.drawable.lock_selected_item) else drawable(R.drawable.lock_non_selected_item)
            vb.imgConfirmPin3.background = if (it > 2) drawable(R.drawable.lock_selected_item) else drawable(R.drawable.lock_non_selected_item)
            vb.imgConfirmPin4.background = if (it > 3) drawable(R.drawable.lock_selected_item) else drawable(R.drawable.lock_non_selected_item)
        }
    }

    /**
     * While a PIN is being created, back clears both the entered and the confirm buffers and
     * returns to the first create step. In every other mode the task goes to the background and
     * the lock screen is not finished.
     */
    override fun onBackPressed() {
        when(vm.getLockMode()) {
            LockViewModel.LockMode.CREATE_PIN_CODE -> {
                vm.run {
                    clearEnteredPinCode()
                    resetConfirmPin()
                }
                setupViewsForCreateLock()
            }
            else -> {
                moveTaskToBack(true)
            }
        }
    }

    override fun onDestroy() {
        // Dismisses the mismatch dialog before the window is torn down, so it is not left showing
        // on a destroyed activity.
        dismissDialog()
        super.onDestroy()
    }

    private fun subscribeToLiveData() {
        vm.trigger.observe(this) {
            when(it) {
                is LockEvent.ShowLockCheck -> {
                    setupViewsForCheckLock()
                }
                is LockEvent.ShowLockCreate -> {
                    if(!isAutotestNumber()) setupViewsForCreateLock() else finishActivityWithResultOk()
                }
                is LockEvent.Succeed -> {
                    finishActivityWithResultOk()
                }
                is LockEvent.ShowAttemptsLeft -> {
                    // The entered PIN is cleared only after the shake ends, so the red dots stay
                    // visible while the animation plays.
                    animatePinsShake { vm.clearEnteredPinCode() }
                }
                is LockEvent.ShowMismatch -> {
                    animatePinsShake {
                        // The mismatch dialog waits for the shake to end, and its OK button resets
                        // both buffers.
                        showCreatedPinMismatch()
                    }
                }
                is LockEvent.ShowConfirmLayout -> {
                    showConfirmView()
                }
                is LockEvent.ForgotPIN -> {
                    showPinCodeResetConfirmDialog()
                }
                is LockEvent.AttemptsExpired -> {
                    logout()
                }
            }
        }
    }

    private fun setupViewsForCheckLock() {
        vb.apply {
            tvLockHeader.text = getString(R.string.lock_check_header)
            keyboard.showActionButtonText()
        }
    }

    /**
     * In change-PIN mode a toolbar with an up button is shown, and the logo and version label are
     * hidden. The up button goes through the back dispatcher, just as system back does.
     */
    private fun setupToolbar(isChangePonMode: Boolean) {
        if (isChangePonMode) {
            vb.apply {
                toolbar.visible()
                toolbar.initToolbar(ChiliToolbar.Configuration(
                    activity = this@LockActivity,
                    title = "",
                    onBackPressed = {
                        onBackPressedDispatcher.onBackPressed()
                    }, isNavigateUpButtonEnabled = true
                ))
                ivLogo.invisible()
                tvAppVersion.invisible()
            }
        } else {
            // Outside change-PIN mode the version label gets fixed text instead of being hidden.
            vb.tvAppVersion.text = "3.55.5"
        }
    }

    private fun setupViewsForCreateLock() {
        vb.apply {
            tvLockHeader.text = getString(R.string.lock_create_header)
            // Hides the confirm row, so a new PIN always starts at the first entry step.
            llConfirmedLock.gone()
            // Hides the keyboard's action button text, while check mode shows it.
            keyboard.hideActionButtonText()
        }
    }

    private fun showPinCodeResetConfirmDialog(){
        showDialog {
            setMessage(getString(R.string.lock_confirm_reset_pin))
            // Only the positive button logs out. The negative button just closes the dialog.
            positiveButton { logout() }
            negativeButton()
        }
    }
    fun logout() {
        // The qualified call with these arguments resolves to the imported logout helper, not to
        // this member, so it does not recurse. The push token is removed inside the lambda passed
        // to that helper.
        this@LockActivity.logout(vm.localStorageHelper) { vm.removePushDeviceToken() }
    }

    private fun showConfirmView() {
        // Fades the confirm row in and changes the header. The entered row keeps its filled dots.
        CustomAnimation.fadeIn(vb.llConfirmedLock)
        vb.tvLockHeader.text = getString(R.string.lock_confirm_header)
    }

    /**
     * One shake animation is shared by all eight dots. When it starts, every dot turns red. When
     * it ends, every dot turns gray and then onEnd runs, so callers put clean-up that must follow
     * the visual feedback inside onEnd.
     */
    private fun animatePinsShake(onEnd: () -> Unit = {}) {
        val animationShake = AnimationUtils.loadAnimation(this, R.anim.shake)
        val redLock = ContextCompat.getDrawable(this, R.drawable.lock_wrong_item)
        animationShake.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation) {
                changeLockItemsDrawable(redLock, redLock)
            }
            override fun onAnimationEnd(anim: Animation) {
                val grayLock = ContextCompat.getDrawable(this@LockActivity, R.drawable.lock_non_selected_item)
                // The gray reset is skipped if the drawable cannot be loaded. The red drawable, by
                // contrast, is passed through even when it is null.
                grayLock?.let { changeLockItemsDrawable(grayLock, grayLock) }
                onEnd.invoke()
            }
            override fun onAnimationRepeat(anim: Animation) {}
        })
        vb.imgPin1.startAnimation(animationShake)
        vb.imgPin2.startAnimation(animationShake)
        vb.imgPin3.startAnimation(animationShake)
        vb.imgPin4.startAnimation(animationShake)
        vb.imgConfirmPin1.startAnimation(animationShake)
        vb.imgConfirmPin2.startAnimation(animationShake)
        vb.imgConfirmPin3.startAnimation(animationShake)
        vb.imgConfirmPin4.startAnimation(animationShake)
    }

    /**
     * Every call in this class passes the same drawable for both rows.
     */
    private fun changeLockItemsDrawable(drawablePin: Drawable?, drawableConfirmPin: Drawable?) {
        vb.imgPin1.background = drawablePin
        vb.imgPin2.background = drawablePin
        vb.imgPin3.background = drawablePin
        vb.imgPin4.background = drawablePin
        vb.imgConfirmPin1.background = drawableConfirmPin
        vb.imgConfirmPin2.background = drawableConfirmPin
        vb.imgConfirmPin3.background = drawableConfirmPin
        vb.imgConfirmPin4.background = drawableConfirmPin
    }

    fun showCreatedPinMismatch() {
        // The dialog cannot be cancelled, so OK is the only way out. The dialog is stored in
        // alertDialog so that onDestroy can dismiss it.
        val builder = AlertDialog.Builder(this@LockActivity, R.style.AppAlertDialog)

        builder.setMessage(getString(R.string.lock_warning_pin_code_mismatch))
            .setCancelable(false)
            .setPositiveButton(this.getString(R.string.ok)) { dialog, _ ->
                vm.run {
                    resetConfirmPin()
                    clearEnteredPinCode()
                }
                setupViewsForCreateLock()
                dialog.dismiss()
            }

        val alert = builder.create()
        alertDialog = alert
        alert.show()
    }

    private fun dismissDialog() = alertDialog?.dismiss()

    /**
     * Pins 1 and 3 play the short wave and pins 2 and 4 play the long wave. Only the long wave has
     * a listener, so the result and finish wait for that one.
     */
    private fun finishActivityWithResultOk() {

        val animationLongWave = AnimationUtils.loadAnimation(this, R.anim.long_wave)
        val animationShortWave = AnimationUtils.loadAnimation(this, R.anim.short_wave)
        val greenLock = ContextCompat.getDrawable(this, R.drawable.lock_correct_item)

        animationLongWave.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation) {
                vb.llConfirmedLock.gone()
                // This throws if the green drawable cannot be loaded.
                changeLockItemsDrawable(greenLock!!, greenLock)
            }
            override fun onAnimationEnd(anim: Animation) {
                vm.run {
                    clearEnteredPinCode()
                    resetConfirmPin()
                }
                setResult(Activity.RESULT_OK, null)
                finish()
            }
            override fun onAnimationRepeat(anim: Animation) {}
        })

        vb.imgPin1.startAnimation(animationShortWave)
        vb.imgPin2.startAnimation(animationLongWave)
        vb.imgPin3.startAnimation(animationShortWave)
        vb.imgPin4.startAnimation(animationLongWave)

        // Runs right away, before the animation has ended and before finish is called.
        securityManager.resetLockState()

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // This callback only runs when the activity handles the configuration change itself rather
        // than being recreated, so the lock view is decided again here.
        vm.decideLockView()
        super.onConfigurationChanged(newConfig)
    }

}
