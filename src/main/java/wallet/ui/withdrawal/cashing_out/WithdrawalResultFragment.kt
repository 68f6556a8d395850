/*
 * Result screen shown after a withdrawal attempt, driven entirely by its navigation arguments.
 * isSucess selects the icon and decides whether retry is offered, and message becomes the
 * notification text. Button presses are not handled here; they become events triggered on
 * WithdrawalVM.
 */
package wallet.ui.withdrawal.cashing_out

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import core.base_new.fragment.NavigatedBaseFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentOperationResultBinding
import wallet.di.DaggerWalletComponent
import wallet.model.Event
import wallet.model.WithdrawalEvent
import wallet.ui.withdrawal.WithdrawalVM

@FragmentInjector
class WithdrawalResultFragment :
    NavigatedBaseFragment<FragmentOperationResultBinding, WithdrawalVM>(WithdrawalVM::class.java) {

    private val args by navArgs<WithdrawalResultFragmentArgs>()

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isSuccessOperation = args.isSucess

        vb.btnRetry.apply {
            // Retry is hidden after success and shown after failure. When pressed, it asks the
            // view model to go back to the withdrawal code step.
            visibility = if (isSuccessOperation) View.GONE else View.VISIBLE
            setOnClickListener {
                viewModel.triggerEvent(WithdrawalEvent.OpenWithdrawalCodeFragment)
            }
        }

        vb.btnOpenMain.setOnClickListener {
            // The button for the main screen works in both outcomes and sends a new
            // OpenAppMainScreen event on each press.
            viewModel.triggerEvent(Event.OpenAppMainScreen())
        }
        vb.ivResult.setImageResource(
            if (isSuccessOperation) R.drawable.checked_item else R.drawable.ic_warning_32dp
        )
        // The message argument is shown unchanged, whatever the outcome.
        vb.tvNotification.text = args.message
    }

    override fun inflateViewBinging(): FragmentOperationResultBinding {
        return FragmentOperationResultBinding.inflate(layoutInflater)
    }

}
