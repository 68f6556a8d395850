/*
 * Confirmation screen for a tip payment. It binds the fragment's TransactionInfo argument into
 * TipsConfirmPaymentVM and turns the view model's events into navigation: to SMS confirmation, to
 * the result screen with success or failure, or to the Demir card form activity. That activity's
 * answer comes back through onActivityResult and is re-emitted on the view model as a confirmed or
 * failed event. The observer then routes that event to the result screen like any other.
 */
package wallet.ui.payment.tips.confirmation

import android.app.Activity
import android.content.Intent

import core.extension.nonNull

import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentConfirmPaymentBinding

import wallet.model.BankCardEvent
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.ui.card.credit.demir.DemirActivity
import wallet.ui.payment.confirmation.ConfirmPaymentFragment

@FragmentInjector
class TipsConfirmPaymentFragment : ConfirmPaymentFragment<TipsConfirmPaymentVM, TipsConfirmPaymentFragmentArgs>
	(TipsConfirmPaymentVM::class, TipsConfirmPaymentFragmentArgs::class) {

	override fun inflateViewBinging(): FragmentConfirmPaymentBinding {
		return FragmentConfirmPaymentBinding.inflate(layoutInflater)
	}

	override fun bindTransactionInfo() {
		viewModel.bind(args.transactionInfo)
	}

	override fun getConfirmButtonTitle(formattedSum: String) =
		getString(R.string.btn_pay_with_sum, formattedSum)

	override fun subscribeToLiveData() {
		// Each event is cleared with resetEvents after it is handled, so the same event is not
		// acted on twice.
		viewModel.event.nonNull().observe(viewLifecycleOwner) {
			// Events coming from the view model must carry a transactionInfo, since a null one
			// throws on the !! operator. A Notification uses the screen's own argument instead.
			when (it) {
				is BankCardEvent.DemirbankCardInsertionFormReady -> DemirActivity.startForResult(requireActivity(), it.form)
				is PaymentEvent.ShowTipSmsConfirmationScreen -> navigateTo(TipsConfirmPaymentFragmentDirections.toTipsSmsConfirmationFragment(it.transactionInfo!!))
				is PaymentEvent.TipsPaymentConfirmed -> navigateTo(TipsConfirmPaymentFragmentDirections.toTipsPaymentResult(true, it.transactionInfo!!))
				is PaymentEvent.TipsPaymentFailed -> navigateTo(TipsConfirmPaymentFragmentDirections.toTipsPaymentResult(false, it.transactionInfo!!))
				is Event.Notification -> navigateTo(TipsConfirmPaymentFragmentDirections.toTipsPaymentResult(false, args.transactionInfo))
			    else -> {}
			}
			viewModel.resetEvents()
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only a RESULT_OK result for DemirActivity.BANK_REQUEST_CODE is handled; cancelled or other
		// results change nothing.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == DemirActivity.BANK_REQUEST_CODE) {
				// The activity reports success through a boolean extra keyed by Boolean's
				// canonical name, so a missing extra or null data counts as failure.
				if (data?.getBooleanExtra(Boolean::class.java.canonicalName, false) == true) {
					// On success the screen's own argument is passed on to the result screen.
					viewModel.triggerEvent(PaymentEvent.TipsPaymentConfirmed(args.transactionInfo))
				} else {
					viewModel.triggerEvent(PaymentEvent.TipsPaymentFailed())
				}
			}
		}
	}

}
