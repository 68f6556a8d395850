/*
 * Lets the user confirm or edit the account's TIN before the payment moves on to amount input.
 * setupView adds a requisite input container to the payment layout and prefills it from the view
 * model. It also re-checks viewModel.isEnteredTINValid on every text change to enable or disable
 * the confirm button. Pressing confirm passes the text to updateAccountInn. When the view model
 * then emits PaymentEvent.ShowPaymentFragment, handleEvent navigates with a copy of the payment
 * input data.
 */
package wallet.ui.payment.requisite_input.inn

import android.os.Bundle
import android.view.View

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.ContainerRequisiteInputBinding
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentBinding
import kg.o.nurtelecom.wallet.R

import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.ui.payment.base.BasePaymentFragment

@FragmentInjector
class TINConfirmationFragment :
  BasePaymentFragment<TINConfirmationVM, TINConfirmationFragmentArgs>(
    TINConfirmationVM::class,
    TINConfirmationFragmentArgs::class
  ) {

  /**
   * Inflated once and kept for the fragment's lifetime, so onDestroyView must detach its root.
   * Otherwise adding it again to a recreated layout would fail because the view still has a
   * parent.
   */
  private val requisiteInputBinding: ContainerRequisiteInputBinding
          by lazy { ContainerRequisiteInputBinding.inflate(layoutInflater) }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupView()
  }

  override fun handleEvent(event: Event) {
    when (event) {
      is PaymentEvent.ShowPaymentFragment -> {
        // Only ShowPaymentFragment is acted on; every other event is ignored here.
        navigateTo(
          TINConfirmationFragmentDirections.toServiceAmountInputFragment(viewModel.copyPaymentInputData())
        )
      }
        else -> {}
    }
  }

  override fun inflateViewBinging(): FragmentPaymentBinding {
    return FragmentPaymentBinding.inflate(layoutInflater)
  }

  private fun setupView() {
    vb.llContainer.apply {
      addView(requisiteInputBinding.root)
    }

    requisiteInputBinding.requisiteInput.apply {
      // Prefills the stored TIN, caps input at TIN_LENGTH (14) characters and disables the system
      // keyboard.
      setText(viewModel.fetchAccountInn())
      setMaxLength(TIN_LENGTH)
      disableSystemKeyboard()
      setTextChangeListener { _, _, _, _ ->
        toggleButtonState()
      }
      setMessage(R.string.hint_inn_confirmation)
      setupClearTextButton()
    }

    vb.paymentHeaderView.setSubtitle(args.paymentInputData.requisite)

    vb.btnConfirm.setOnClick {
      viewModel.updateAccountInn(
        requisiteInputBinding.requisiteInput.inputText ?: ""
      )
    }

    // Runs once here so the button matches the prefilled text before any edit.
    toggleButtonState()
  }

  private fun toggleButtonState() {
    // Clears any shown field error on each change. The button is then enabled only when the view
    // model accepts the current text, with null treated as empty.
    requisiteInputBinding.requisiteInput.clearFieldError()
    vb.btnConfirm.isEnabled = viewModel.isEnteredTINValid(
      requisiteInputBinding.requisiteInput.inputText ?: ""
    )
  }

  override fun onDestroyView() {
    // Detaches the lazily kept container before the base class tears the view down.
    vb.llContainer.removeView(requisiteInputBinding.root)
    super.onDestroyView()
  }

  companion object {
    private const val TIN_LENGTH = 14
  }
}
