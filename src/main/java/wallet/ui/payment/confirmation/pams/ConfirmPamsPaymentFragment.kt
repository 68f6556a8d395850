/*
 * Confirms a payment on top of the shared confirmation screen: it hands the navigation arguments
 * to the view model, then turns each view-model event into a navigation step or an activity
 * launch. Every final outcome leads to the payment result screen driven by PamsPaymentInfoVM, and
 * the outcomes differ only in the error text, commission and processing flag passed along. A card
 * insertion form is completed in DemirActivity, whose result either asks the view model to recheck
 * the transaction or raises a confirmation failure.
 */
package wallet.ui.payment.confirmation.pams

import android.app.Activity
import android.content.Intent

import core.extension.nonNull

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentConfirmPaymentBinding

import wallet.model.BankCardEvent
import wallet.model.Event
import wallet.model.PaymentCommission
import wallet.model.PaymentEvent
import wallet.ui.card.credit.demir.DemirActivity
import wallet.ui.payment.confirmation.ConfirmPaymentFragment
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM
import wallet.ui.payment.result.PamsPaymentInfoVM

@FragmentInjector
class ConfirmPamsPaymentFragment :
    ConfirmPaymentFragment<PamsPaymentConfirmVM, ConfirmPamsPaymentFragmentArgs>(
        PamsPaymentConfirmVM::class, ConfirmPamsPaymentFragmentArgs::class) {

    override fun bindTransactionInfo() {
        viewModel.bind(args.transactionInfo)
    }

    override fun onBindCommissionInfo() {
        // A commission that is absent or of another Serializable type reaches the view model as
        // null.
        viewModel.bindCommission(args.paymentCommission as? PaymentCommission)
    }

    override fun inflateViewBinging(): FragmentConfirmPaymentBinding =
        FragmentConfirmPaymentBinding.inflate(layoutInflater)

    override fun subscribeToLiveData() {
        viewModel.event.nonNull().observe(viewLifecycleOwner) {
            when (it) {
                is PaymentEvent.ShowSmsConfirmationScreen -> {
                    navigateTo(ConfirmPamsPaymentFragmentDirections.toSmsConfirmationFragment(args.transactionInfo))
                }
                is BankCardEvent.DemirbankCardInsertionFormReady -> DemirActivity.startForResult(requireActivity(), it.form)
                is PaymentEvent.PaymentConfirmed -> {
                    // Only a confirmed payment passes the commission with no error text.
                    navigateTo(ConfirmPamsPaymentFragmentDirections.toPaymentResultInfoFragment(
                            vmClassName = PamsPaymentInfoVM::class.java.canonicalName!!,
                            transactionInfo = args.transactionInfo,
                            commission = args.paymentCommission
                        ))
                }
                is PaymentEvent.PaymentInProcessing -> {
                    // Processing sets isPaymentProcessing and passes no commission, and the
                    // message is shown as the error text.
                    navigateTo(ConfirmPamsPaymentFragmentDirections.toPaymentResultInfoFragment(
                        vmClassName = PamsPaymentInfoVM::class.java.canonicalName!!,
                        transactionInfo = args.transactionInfo,
                        errorText = it.message,
                        isPaymentProcessing = true))
                }
                is PaymentEvent.PaymentConfirmationFailed -> {
                    // A failure passes its error info as the error text and omits the commission.
                    navigateTo(ConfirmPamsPaymentFragmentDirections.toPaymentResultInfoFragment(
                        vmClassName = PamsPaymentInfoVM::class.java.canonicalName!!,
                        transactionInfo = args.transactionInfo,
                        errorText = it.errorInfo))
                }
                is Event.Notification -> {
                    // A notification carries both its message and the commission.
                    navigateTo(ConfirmPamsPaymentFragmentDirections.toPaymentResultInfoFragment(
                        vmClassName = PamsPaymentInfoVM::class.java.canonicalName!!,
                        transactionInfo = args.transactionInfo,
                        errorText = it.message,
                        commission = args.paymentCommission))
                }
                else -> {}
            }
            // This is called for every event, including those that fall to the else branch, after
            // the navigation or launch has been issued.
            viewModel.resetEvents()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for DemirActivity.BANK_REQUEST_CODE is handled; cancelled or other
        // results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == DemirActivity.BANK_REQUEST_CODE) {
            // The flag is read under the key java.lang.Boolean. With no data or no such extra it
            // is null or false, so the failure branch runs.
            val result = data?.getBooleanExtra(Boolean::class.java.canonicalName, false)
            if (result == true) {
               viewModel.checkTransactionStatus()
            } else {
                // The failure text comes from the extra keyed java.lang.String and may be null.
                viewModel.triggerEvent(PaymentEvent.PaymentConfirmationFailed(
                    data?.getStringExtra(String::class.java.canonicalName)))
            }
        }
    }
}
