/*
 * Screen where the user types a money transfer requisite as digits before moving on to amount
 * input. It fills in the hooks of the shared requisite input screen. The service from the
 * navigation arguments goes to the view model. The confirm button stays enabled only while the
 * view model judges the input valid. Confirming builds the requisite and navigates with it.
 */
package wallet.ui.payment.money_transfer.input

import android.text.InputType
import extensions.gone
import core.extension.hideKeyboard
import extensions.setOnSingleClickListener
import extensions.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentBinding
import wallet.ui.payment.requisite_input.RequisiteInputFragment
import web_browser.simple.SimpleWebActivity

@FragmentInjector
class MoneyTransferRequisiteFragment: RequisiteInputFragment<MoneyTransferRequisiteVM, MoneyTransferRequisiteFragmentArgs>(
    MoneyTransferRequisiteVM::class,
    MoneyTransferRequisiteFragmentArgs::class){

  override fun bindArgs(){
    viewModel.bind(args.moneyTransferService)
  }

  override fun inflateViewBinging(): FragmentPaymentBinding {
    return FragmentPaymentBinding.inflate(layoutInflater)
  }

  override fun setupButton() {
    vb.btnConfirm.apply {
      // Starts disabled; only the text change listener below enables it, so confirming is
      // impossible before the first valid entry.
      isEnabled = false
      setOnClick {
        context?.hideKeyboard()
        navigateTo(
            MoneyTransferRequisiteFragmentDirections.toMoneyTransferServiceAmountInputFragment(
                viewModel.service(),
                viewModel.createMoneyTransfersRequisite(enteredInput())
            )
        )
      }
    }
  }

  override fun setupInputField() {
    requisiteInputBinding.requisiteInput.apply {
      requestInputFocus()
      changeInputPositionToCenter()
      setInputType(InputType.TYPE_CLASS_NUMBER)
      setMaxLength(19)
      disableSystemKeyboard()
      disableSuggestions()
      setMessage(getString(R.string.enter_code))
      setTextChangeListener { _, _, _, _ ->
        vb.btnConfirm.isEnabled = viewModel.isEnteredRequisiteValid(enteredInput())
      }
    }

    vb.tvOffer.apply {
      visible()
      setOnSingleClickListener {
        // Opens the consent page in the in-app browser, with the app locale from the view model
        // appended to the path.
        SimpleWebActivity.start(requireContext(), "https://wallet.example/soglasie_pers_dannie/" + viewModel.appLocale())
      }
    }

    vb.htvTags.gone()
  }
}
