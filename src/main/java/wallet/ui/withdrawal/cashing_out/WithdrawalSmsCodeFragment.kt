/*
 * Confirms a cash withdrawal with the SMS code sent to the user's phone. The code is typed on an
 * in-layout keypad wired to the input field, and the confirm button is enabled only while the
 * field holds text. A tap sends the text to WithdrawalVM.confirmSmsCode. A failed confirmation
 * comes back through the view model's event stream and is shown as an error on the field.
 */
package wallet.ui.withdrawal.cashing_out

import android.os.Bundle
import android.view.View
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import extensions.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentWithdrawalSmsCodeBinding
import wallet.di.DaggerWalletComponent
import wallet.model.WithdrawalEvent
import wallet.ui.withdrawal.WithdrawalVM

@FragmentInjector
class WithdrawalSmsCodeFragment :
        NavigatedBaseFragment<FragmentWithdrawalSmsCodeBinding, WithdrawalVM>(WithdrawalVM::class.java) {

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribing before setupView works here because the observer only touches inpSmsCode,
        // which the binding already holds.
        subscribeToLiveData()
        setupView()
        initToolbar()
    }

    private fun initToolbar() {
        vb.tbLayout.initToolbar(
                ChiliToolbar.Configuration(
                        activity = requireActivity(),
                        isNavigateUpButtonEnabled = true
                )
        )
    }

    override fun inflateViewBinging(): FragmentWithdrawalSmsCodeBinding {
        return FragmentWithdrawalSmsCodeBinding.inflate(layoutInflater)
    }

    override fun subscribeToLiveData() {
        viewModel.event.observe(viewLifecycleOwner, {
            // Only SmsCodeConfirmationFail is handled, by marking the field with its error; every
            // other WithdrawalEvent is ignored on this screen.
            when (it) {
                is WithdrawalEvent.SmsCodeConfirmationFail -> vb.inpSmsCode.setupFieldAsError(it.error)
                else -> {}
            }
        })
    }

    private fun setupView() {
        vb.tvCodeSent.text = getString(R.string.sms_sent_phone_number, viewModel.getPhoneNumber())
        // The system keyboard is turned off because smsKeyboard, attached below, feeds key events
        // into this field.
        vb.inpSmsCode.disableSystemKeyboard()
        vb.inpSmsCode.setTextChangeListener { _, _, _, _ -> toggleButton() }
        vb.btnConfirm.apply {
            // Sets the starting state, so the button stays disabled until at least one character
            // is entered.
            toggleButton()
            setOnSingleClickListener {
                viewModel.confirmSmsCode(vb.inpSmsCode.getInputText())
            }
        }
        vb.smsKeyboard.setKeyEventListener(vb.inpSmsCode)
    }

    private fun toggleButton() {
        vb.btnConfirm.isEnabled = vb.inpSmsCode.getInputText().isNotEmpty()
    }
}
