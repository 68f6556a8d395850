/*
 * Amount-entry screen for a withdrawal that is injected through DaggerWalletComponent and uses
 * WithdrawalVM. onCreate keeps the system keyboard hidden. onViewCreated fills in the agent
 * details and the commission from the view model, prepares the amount field for the in-layout
 * keyboard, then sets up the toolbar. Pressing withdraw parses the typed text through amount and
 * passes the number to viewModel.withdrawAmount.
 */
package wallet.ui.withdrawal.cashing_out

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.setOnSingleClickListener
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentWithdrawalDetailBinding
import wallet.di.DaggerWalletComponent
import wallet.ui.withdrawal.WithdrawalVM

@FragmentInjector
class WithdrawalDetailsFragment :
    NavigatedBaseFragment<FragmentWithdrawalDetailBinding, WithdrawalVM>(WithdrawalVM::class.java) {

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The soft keyboard stays hidden when this window gets focus, because amounts are typed on
        // the keyboard view inside the layout and the amount field disables the system keyboard.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initToolbar()
    }

    private fun initToolbar() {
        vb.tbLayout.initToolbar(
            ChiliToolbar.Configuration(
                requireActivity(),
                isNavigateUpButtonEnabled = true
            )
        )
    }

    override fun inflateViewBinging(): FragmentWithdrawalDetailBinding {
        return FragmentWithdrawalDetailBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        // The agent fields are filled only when the view model holds an agent; otherwise they keep
        // whatever the layout defines.
        viewModel.agent?.let {
            vb.avatar.setImageURI(it.photo)
            vb.agentNumber.text = resources.getString(R.string.agent_number, it.number)
            vb.agentName.text = it.fullName
            vb.agentAddress.text = it.address
        }

        // The commission value is appended after the title and a space, in whatever text form the
        // view model's value converts to.
        vb.tvCommission.text =
            (getString(R.string.service_commission_title) + " ${viewModel.withdrawalCommission}")

        vb.amountInput.requestInputFocus()
        vb.amountInput.disableSystemKeyboard()
        // The amount field accepts at most 8 characters.
        vb.amountInput.setMaxLength(8)

        vb.btnWithdraw.setOnSingleClickListener {
            viewModel.withdrawAmount(amount)
        }

        // The in-layout keyboard switches to the keyboard_float_number layout so that fractional
        // amounts can be typed.
        vb.keyboard.changeKeyboardView(R.xml.keyboard_float_number)
    }

    /**
     * Reads the amount field and accepts a comma as the decimal separator, so "12,5" becomes 12.5.
     * Null, blank or unparsable text such as "1.2.3" yields 0.0, so withdrawAmount always receives
     * a number.
     */
    private val amount: Double
        get() {
            return vb.amountInput.getInputText()?.let {
                if (it.isNotBlank()) {
                    it.replace(',', '.').toDoubleOrNull() ?: 0.0
                } else {
                    0.0
                }
            } ?: 0.0
        }

}
