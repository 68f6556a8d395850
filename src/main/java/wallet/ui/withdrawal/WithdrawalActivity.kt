/*
 * Hosts the withdrawal navigation graph and turns events from WithdrawalVM into navigation steps
 * between code entry, details, SMS confirmation and a result screen. Intent extras set the view
 * model's showBalance and showLimits flags before the event observer is attached in onCreate. The
 * isWithdrawalFinish flag is set when a result screen is reached and cleared on returning to the
 * code fragment, and it decides whether back closes the activity or steps back normally. finish is
 * overridden so that, with more than one fragment back-stack entry, it pops instead of closing.
 */
package wallet.ui.withdrawal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import androidx.navigation.findNavController
import core.base_new.activity.NavigatedBaseActivity
import core.custom.CustomToolbar
import core.extension.showMessage
import kg.o.nurtelecom.annotation.ActivityInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.ActivityWithdrawalBinding
import wallet.di.DaggerWalletComponent
import wallet.model.Event
import wallet.model.WithdrawalEvent
import wallet.ui.withdrawal.cashing_out.WithdrawalDetailsFragmentDirections
import wallet.ui.withdrawal.cashing_out.WithdrawalSmsCodeFragmentDirections
import wallet.ui.withdrawal.code.WithdrawalCodeFragmentDirections

@ActivityInjector
class WithdrawalActivity :
    NavigatedBaseActivity<ActivityWithdrawalBinding, WithdrawalVM>(
        R.navigation.withdrawal_nav_graph,
        WithdrawalVM::class.java
    ) {

    companion object {
        /**
         * Start this activity.
         *
         * @param context context where we are called this component.
         * @param showLimits need show only limits for withdrawal,
         */
        fun start(
            context: Context?,
            showBalance: Boolean = false,
            showLimits: Boolean = false
        ) {
            context?.run {
                // The showBalance flag is stored under Boolean's canonical class name as its key,
                // and parseDataFromIntent reads it back with a default of true.
                val intent = createIntent(context)
                    .putExtra(Boolean::class.java.canonicalName, showBalance)
                // This putExtra replaces the false that createIntent already stored under
                // EXTRA_LIMITS.
                startActivity(intent.putExtra(EXTRA_LIMITS, showLimits))
            }
        }

        /**
         * Create intent for this activity.
         *
         * @param context context where we are called this component.
         * @param showLimits need show only limits for withdrawal.
         */
        fun createIntent(context: Context, showLimits: Boolean = false): Intent {
            // An intent built here alone carries no showBalance extra, so parseDataFromIntent
            // falls back to true for it.
            return Intent(context, WithdrawalActivity::class.java)
                .putExtra(EXTRA_LIMITS, showLimits)
        }

        const val EXTRA_LIMITS = "LIMIT"
    }

    /** current flow finished if true, used for handle back button **/
    private var isWithdrawalFinish: Boolean = false

    /**
     * No toolbar is supplied; only the top progress bar from the binding is exposed.
     */
    override val toolbar: CustomToolbar? = null
    override val progressBar: ProgressBar
            get() = vb.pbTopProgress
    override val navHostFragmentId: Int
            get() = R.id.navhost_container_withdrawal

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder()
            .inject(this)
    }

    override fun inflateViewBinging() =
        ActivityWithdrawalBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseDataFromIntent()
        subscribeToLiveData()
    }

    /**
     * Setup needed data from intent.
     */
    private fun parseDataFromIntent() {
        // A missing extra yields true here, while start defaults showBalance to false, so only
        // callers using createIntent directly get true.
        vm.showBalance = intent.getBooleanExtra(Boolean::class.java.canonicalName, true)
        vm.showLimits = intent.getBooleanExtra(EXTRA_LIMITS, false)
    }

    /**
     * Observe event from parent [WithdrawalVM].
     */
    private fun subscribeToLiveData() {
        vm.event.observe(this) {
            when (it) {
                is WithdrawalEvent.OpenWithdrawalCodeFragment -> {
                    isWithdrawalFinish = false
                    // Pops back to the existing code fragment while keeping it (inclusive is
                    // false), and the flag is cleared first so back behaves normally again.
                    findNavController(navHostFragmentId)
                        .popBackStack(R.id.withdrawalCodeFragment, false)
                }
                is WithdrawalEvent.WithdrawalConfirmed -> {
                    navigateTo(
                        WithdrawalCodeFragmentDirections
                            .actionWithdrawalCodeFragmentToWithdrawalDetailsFragment()
                    )
                }
                is WithdrawalEvent.SmsCodeConfirmed -> {
                    val label = getString(R.string.withdrawal_succeed_label)
                    navigateToResultFragment(true, label)
                }
                is WithdrawalEvent.WithdrawalDenied -> {
                    val label = getString(R.string.withdrawal_denied_label)
                    navigateToResultFragment(false, label)
                }
                is WithdrawalEvent.WithdrawalError -> {
                    // Errors always take the SMS-code fragment's action to the result screen with
                    // success false, unlike the split used in navigateToResultFragment.
                    isWithdrawalFinish = true
                    val label = getString(R.string.withdrawal_failed_label)
                    navigateTo(
                        WithdrawalSmsCodeFragmentDirections
                            .actionWithdrawalSmsCodeFragmentToWithdrawalResultFragment(false, label)
                    )
                }
                is Event.Notification -> showMessage(it.message)
                is WithdrawalEvent.ShowSmsCodeConfirmation ->
                    navigateTo(
                        WithdrawalDetailsFragmentDirections
                            .actionWithdrawalDetailsFragmentToWithdrawalSmsCodeFragment()
                    )
                is Event.OpenAppMainScreen -> finish()
                else -> {}
            }
        }
    }

    /**
     * Navigate to result fragment.
     *
     * @param isSuccess whether operation has been success.
     * @param message messages which is need showing.
     */
    private fun navigateToResultFragment(isSuccess: Boolean, message: String) {
        // Success uses the SMS-code fragment's action and failure uses the code fragment's action;
        // both pass isSuccess and message as arguments.
        isWithdrawalFinish = true
        if (isSuccess) {
            navigateTo(
                WithdrawalSmsCodeFragmentDirections
                    .actionWithdrawalSmsCodeFragmentToWithdrawalResultFragment(isSuccess, message)
            )
        } else {
            navigateTo(
                WithdrawalCodeFragmentDirections
                    .actionWithdrawalCodeFragmentToWithdrawalResultFragment(isSuccess, message)
            )
        }
    }

    /**
     * Handle system back button presses.
     */
    override fun onBackPressed() {
        // Once a result screen has been shown, back calls finish rather than returning into the
        // completed steps.
        if (isWithdrawalFinish) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Pops the fragment back stack if it has more than one entry, otherwise finishes the activity.
     */
    override fun finish() {
        // With more than one fragment back-stack entry, one entry is popped instead of closing;
        // this also governs Event.OpenAppMainScreen and back on a finished flow, since both call
        // finish.
        if (supportFragmentManager.backStackEntryCount > 1) {
            supportFragmentManager.popBackStack()
        } else {
            super.finish()
        }
    }
}
