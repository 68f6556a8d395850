/*
 * Runs the SMS confirmation step of a tip payment. It takes the TransactionInfo from its
 * navigation arguments, hands it to the shared base fragment, and turns view model events into
 * navigation. When a CVV is needed, it opens DemirActivity for a card form. An OK result from that
 * activity is turned back into a confirmed or failed event on the view model, which then leads to
 * the same result screen as a direct outcome.
 */
package wallet.ui.payment.tips.sms_confirmation

import android.app.Activity
import android.content.Intent
import androidx.navigation.fragment.navArgs
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentSmsConfirmationBinding
import wallet.di.DaggerWalletComponent
import wallet.model.BankCardEvent
import wallet.model.PaymentEvent
import wallet.ui.card.credit.demir.DemirActivity
import wallet.ui.payment.base.BaseSMSConfirmationFragment

@FragmentInjector
class TipsSMSConfirmationFragment :
    BaseSMSConfirmationFragment<TipsSMSConfirmationVM>(TipsSMSConfirmationVM::class.java) {

    /**
     * This is resolved lazily through fromBundle. Reading it when the arguments lack
     * transactionInfo throws.
     */
    private val args by navArgs<TipsSMSConfirmationFragmentArgs>()

    override val transactionInfo: TransactionInfo
        get() = args.transactionInfo

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentPaymentSmsConfirmationBinding =
        FragmentPaymentSmsConfirmationBinding.inflate(layoutInflater)

    override fun subscribeToLiveData() {
        // Both outcomes navigate to the result screen with succeed matching the event, using the
        // transaction carried by the event. Any other event is ignored.
        viewModel.event.observe(viewLifecycleOwner, { event ->
            when (event) {
                is BankCardEvent.DemirbankCardInsertionFormReady -> DemirActivity.startForResult(
                    requireActivity(),
                    event.form
                )
                is PaymentEvent.TipsPaymentConfirmed ->
                    navigateTo(
                        TipsSMSConfirmationFragmentDirections.toTipsPaymentResult(
                            succeed = true,
                            transactionInfo = event.transactionInfo!!
                        )
                    )
                is PaymentEvent.TipsPaymentFailed ->
                    navigateTo(
                        TipsSMSConfirmationFragmentDirections.toTipsPaymentResult(
                            succeed = false,
                            transactionInfo = event.transactionInfo!!
                        )
                    )
                else -> {}
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Result of the card form started from DemirActivity
                DemirActivity.BANK_REQUEST_CODE -> {
                    // The form reports success as a boolean extra keyed by Boolean's canonical
                    // name. Null data or a missing extra counts as failure. A result code other
                    // than RESULT_OK triggers nothing.
                    if (data?.getBooleanExtra(Boolean::class.java.canonicalName, false) == true)
                        viewModel.triggerEvent(PaymentEvent.TipsPaymentConfirmed(args.transactionInfo))
                    else viewModel.triggerEvent(PaymentEvent.TipsPaymentFailed(args.transactionInfo))
                }
            }
        }
    }
}
