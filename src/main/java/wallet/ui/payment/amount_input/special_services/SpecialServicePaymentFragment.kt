/*
 * Shows the amount-entry screen for a special service and hands its navigation argument to
 * SpecialServicePaymentVM. For services with the patent flow, it adds a "pay later" button that
 * leaves this screen and opens PatentActivity with the account's details. It puts the patent
 * header text in the header and builds the child amount-input fragment from the view model's
 * transaction config. When a transaction is created, it navigates to the Pams confirmation screen;
 * every other event goes to the base class.
 */
package wallet.ui.payment.amount_input.special_services

import extensions.replaceFragment
import extensions.visible
import java.io.Serializable
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentBinding
import patent.ui.PatentActivity
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.ui.payment.amount_input.AmountInputFragment
import wallet.ui.payment.amount_input.AmountViaFragment
import wallet.ui.payment.confirmation.PamsPaymentConfirmVM

@FragmentInjector
class SpecialServicePaymentFragment :
    AmountInputFragment<SpecialServicePaymentVM, SpecialServicePaymentFragmentArgs>(
        SpecialServicePaymentVM::class,
        SpecialServicePaymentFragmentArgs::class
    ) {

    override fun inflateViewBinging(): FragmentPaymentBinding {
        return FragmentPaymentBinding.inflate(layoutInflater)
    }

    /**
     * Passes the argument's PaymentInputData to the view model, which resolves the service and,
     * for patent services, builds the patent fields and header.
     */
    override fun bindArgs() = viewModel.bind(args.paymentInputData)

    override fun setupViews() {
        super.setupViews()
        viewModel.service?.let { service ->
            if (service.hasPatentFlow()) vb.btnSecondary.apply {
                visible()
                text = getString(R.string.pay_later)
                setOnClickListener {
                    // The current activity is finished first, then PatentActivity is started from
                    // it with the INN, full name, email and service id read at click time.
                    requireActivity().finish()

                    val userINN = viewModel.userInn
                    val userFullName = viewModel.userFullName
                    val userEmail = viewModel.userEmail
                    PatentActivity.start(
                        requireActivity(),
                        userINN,
                        userFullName,
                        userEmail,
                        viewModel.service?.id!!
                    )
                }
            }
        }
    }

    override fun handleEvent(event: Event) {
        when (event) {
            is PaymentEvent.TransactionCreatedSuccessfully -> {
                navigateTo(
                    SpecialServicePaymentFragmentDirections.toConfirmPamsPaymentFragment(
                        PamsPaymentConfirmVM::class.java.canonicalName!!,
                        event.transactionInfo as Serializable,
                        viewModel.resultCommission as Serializable
                    )
                )
            }

            else -> super.handleEvent(event)
        }
    }

    override fun setupHeader() {
        super.setupHeader()
        vb.paymentHeaderView.setTitle(viewModel.patentHeader)
    }

    override fun setupAmountInput() {
        val builder = AmountViaFragment.Builder(viewModel.getTransactionConfig())
        // Bonus is added as a second payment source only when mixed payment is available;
        // otherwise the amount input uses the transaction config alone.
        if (viewModel.isMixPaymentAvailable()) {
            builder.bonus(viewModel.bonusAsPaymentSource())
        }
        amountInput = builder.create()
        // The built fragment is stored in amountInput and placed into ll_container, replacing
        // whatever fragment that container held.
        replaceFragment(R.id.ll_container, amountInput)
    }
}
