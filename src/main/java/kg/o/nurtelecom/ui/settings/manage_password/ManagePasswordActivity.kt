package kg.o.nurtelecom.ui.settings.manage_password

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import core.Constants
import core.base_new.activity.BaseActivity
import core.extension.showMessage
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.databinding.ActivityManagePasswordBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.Event
import kg.o.nurtelecom.model.ManagePasswordEvent
import kg.o.nurtelecom.ui.settings.manage_email.CreateEmailFragment
import o.map.ui.MapActivity
import offices.ui.map.OfficesOnMapFragment

/**
 * Hosts the password management screens: [CreatePasswordFragment], [PasswordResetFragment],
 * [CheckOtpFragment].
 */
@ActivityInjector
class ManagePasswordActivity : BaseActivity<ActivityManagePasswordBinding, ManagePasswordVM>(ManagePasswordVM::class.java) {

    companion object {
        /**
         * Set only by start() and read with !! in onCreate, so this activity must be launched
         * through start(). Cleared in onDestroy.
         */
        private var firstFragment: Fragment? = null

        const val REQUEST_CODE = "requestCode"
        const val IS_PASSWORD_CHANGED = "IS_PASSWORD_CHANGED"

        /**
         * The result comes back under request code MANAGE_PASSWORD. With a null context nothing is
         * launched, but firstFragment is still replaced.
         */
        fun start(context: Activity?, fragment: Fragment) {
            firstFragment = fragment
            Intent(context ?: return, ManagePasswordActivity::class.java).let {
                context?.startActivityForResult(
                    it, Constants.RequestCode.MANAGE_PASSWORD
                )
            }
        }

        fun start(context: Activity?, fragment: Fragment, launcher: ActivityResultLauncher<Intent>) {
            firstFragment = fragment
            Intent(context ?: return, ManagePasswordActivity::class.java).apply {
                // The launcher takes no request code, so MANAGE_PASSWORD is passed as the
                // REQUEST_CODE extra instead.
                putExtra(REQUEST_CODE, Constants.RequestCode.MANAGE_PASSWORD)
            }.let {
                launcher.launch(it)
            }
        }
    }

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): ActivityManagePasswordBinding =
        ActivityManagePasswordBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribeToLiveData()
        if (savedInstanceState == null) showFragment(firstFragment!!)
    }

    /*
    * Closes the screen when the OTP check is visible, otherwise goes back
    * to the previous fragment if there is one.
    * */
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // The lookup by canonical class name works because showFragment tags every fragment with
        // its canonical class name.
        with(supportFragmentManager.findFragmentByTag(CheckOtpFragment::class.java.canonicalName)) {
            if (this is CheckOtpFragment && this.isVisible) {
                finish()
            } else if (supportFragmentManager.backStackEntryCount > 1) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment, fragment::class.java.canonicalName)
            .addToBackStack(null)
            .apply {
                // Once state has been saved the transaction is committed allowing state loss, so it
                // may be lost if the activity is restored.
                if (supportFragmentManager.isStateSaved) this.commitAllowingStateLoss() else this.commit()
            }
    }

    /**
     * Configures toolbar by title and navigation icon from fragment
     * param fragment Screen fragment
     */
    fun setupToolbar(fragment: ManagePasswordFragment<*>) {
        vb.tbLayout.initForActivity(this, fragment.toolbarTitle()) {
            onBackPressed()
        }
        vb.tbLayout.changeNavigatorIcon(fragment.navigationIcon())
    }

    /**
     * Handles actions based on [ManagePasswordEvent] and triggers [CreatePasswordFragment],
     * [PasswordResetFragment] and [CheckOtpFragment]
     */
    private fun subscribeToLiveData() {
        vm.event.observe(this, Observer {
            when (it) {
                is ManagePasswordEvent.ShowCreatePasswordScreen -> showFragment(CreatePasswordFragment())
                is ManagePasswordEvent.ShowPasswordResetConfirmScreen -> showFragment(PasswordResetFragment(it.resetWay))
                is ManagePasswordEvent.ShowCreateEmailScreen -> showFragment(CreateEmailFragment())
                is ManagePasswordEvent.SendOTP -> showFragment(CheckOtpFragment.create(it.otpType, it.otpNotificationType))
                is ManagePasswordEvent.PasswordChanged -> {
                    // The result must be set before finish() so the caller gets RESULT_OK with
                    // IS_PASSWORD_CHANGED = true.
                    onPasswordChanged()
                    finishWithNotification(it.message)
                }
                is ManagePasswordEvent.FinishWithNotification -> finishWithNotification(it.notification)
                is ManagePasswordEvent.ShowOfficesMapScreen -> {
                    // This screen is finished first, so the map opens in its place rather than on
                    // top of it.
                    finish()
                    MapActivity.start(
                        this,
                        getString(R.string.office_list),
                        OfficesOnMapFragment.getInstance()
                    )
                }
                is Event.Notification -> showMessage(it.message)
                is Event.NotificationByResId -> showMessage(it.resId)
            }
        })

        // The observer is attached only to keep emailLive observed for this activity's lifetime;
        // its values are ignored here.
        vm.emailLive.observe(this, Observer { })
    }

    /**
     * Displays notification and closes the screen
     * param message Notification res id
     */
    private fun finishWithNotification(message: Int) {
        showMessage(message)
        finish()
    }

    private fun onPasswordChanged() {
        setResult(
            Activity.RESULT_OK, Intent().apply {
                putExtra(IS_PASSWORD_CHANGED, true)
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the static reference so the fragment is not held after this activity is gone.
        firstFragment = null
    }
}
