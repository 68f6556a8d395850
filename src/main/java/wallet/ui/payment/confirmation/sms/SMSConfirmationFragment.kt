/*
 * Handles SMS code entry for a payment by reacting to the view model's events. Success,
 * notification and payment-confirmed events open the payment result screen, a failure marks the
 * code field as an error, and a card insertion form event starts DemirActivity for a result. Other
 * events are ignored.
 */
package wallet.ui.payment.confirmation.sms

import androidx.navigation.fragment.navArgs

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentSmsConfirmationBinding

import wallet.di.DaggerWalletComponent
import wallet.model.BankCardEvent
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.ui.card.credit.demir.DemirActivity
import wallet.ui.payment.base.BaseSMSConfirmationFragment
import wallet.ui.payment.result.PamsPaymentInfoVM

@FragmentInjector
class SMSConfirmationFragment : BaseSMSConfirmationFragment<SMSConfirmationVM>(SMSConfirmationVM::class.java) {

  /**
   * Read lazily from the fragment's arguments, so it is only usable once those arguments are set.
   */
  private val args: SMSConfirmationFragmentArgs by navArgs()

  override var analyticsScreenTag: String = "payment_enterSms"

  /**
   * The cast runs on each access, so a Serializable argument that is not a TransactionInfo fails
   * here with ClassCastException.
   */
  override val transactionInfo get() = args.transactionInfo as TransactionInfo

  override fun performAndroidInjection() {
    DaggerWalletComponent.builder().inject(this)
  }

  override fun inflateViewBinging(): FragmentPaymentSmsConfirmationBinding =
      FragmentPaymentSmsConfirmationBinding.inflate(layoutInflater)

  override fun subscribeToLiveData() {
    // Observed with the view lifecycle, so no event is handled after the view is destroyed.
    viewModel.event.observe(viewLifecycleOwner) {
      when (it) {
        is BankCardEvent.DemirbankCardInsertionFormReady -> DemirActivity.startForResult(requireActivity(), it.form)
        is PaymentEvent.SmsConfirmationSuccess -> {
          navigateTo(
              SMSConfirmationFragmentDirections.toPaymentResultInfoFragment(
                  PamsPaymentInfoVM::class.java.canonicalName,
                  it.transactionInfo as TransactionInfo))
        }
        is PaymentEvent.SmsConfirmationFailed -> {
          // This event requires a non-null errorInfo, and a null value throws
          // NullPointerException.
          vb.inpSmsCode.setupFieldAsError(it.errorInfo!!)
        }
        is Event.Notification -> {
          // Passes the transaction info from the arguments rather than from the event, and adds
          // the notification message as errorText.
          navigateTo(
              SMSConfirmationFragmentDirections.toPaymentResultInfoFragment(
                  PamsPaymentInfoVM::class.java.canonicalName,
                  args.transactionInfo,
                  errorText = it.message
              ))
        }
        is PaymentEvent.PaymentConfirmed -> {
          navigateTo(
              SMSConfirmationFragmentDirections.toPaymentResultInfoFragment(
                  PamsPaymentInfoVM::class.java.canonicalName,
                  args.transactionInfo
              ))
        }
          else -> {}
      }
    }
  }
}
