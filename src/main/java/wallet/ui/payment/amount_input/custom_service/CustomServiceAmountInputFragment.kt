/*
 * Hosts the amount entry screen for a custom service and sends the user's confirmation either into
 * a credit payment on the view model or into an Elcart card top-up or withdrawal, depending on
 * which navigation info the arguments carry. bindArgs hands the payment data and source to the
 * view model, and setupAmountInput embeds an amount entry child fragment. On confirmation, the
 * credit flow calls the view model directly, while the Elcart flow first shows a confirmation
 * dialog. View model events come back through handleEvent: credit results end the host activity,
 * and a card operation success opens the wallet tab.
 */
package wallet.ui.payment.amount_input.custom_service

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import core.extension.round
import core.extension.showConfirmDialog
import core.extension.toTiyin
import core.model.TargetTabs
import core.utils.openMainFragment
import dialog.positiveButton
import dialog.showDialog
import extensions.replaceFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentPaymentBinding
import storage.database.wallet.model.OperationType
import wallet.model.Event
import wallet.model.PaymentEvent
import wallet.ui.payment.amount_input.AmountInputFragment
import wallet.ui.payment.amount_input.AmountViaFragment

@FragmentInjector
class CustomServiceAmountInputFragment :
    AmountInputFragment<CustomServiceAmountInputVM, CustomServiceAmountInputFragmentArgs>(
        CustomServiceAmountInputVM::class,
        CustomServiceAmountInputFragmentArgs::class
    ) {

    /**
     * Gives the view model the payment data and also sets its paymentSource, so the source is
     * already set when a confirmation later reaches the view model.
     */
    override fun bindArgs() {
        viewModel.bind(args.paymentInputData)
        viewModel.paymentSource = args.paymentInputData.customPaymentSource
    }

    /**
     * Event types not listed here are ignored. Of the cases shown, only ShowPaymentError calls
     * resetEvents after its dialog.
     */
    override fun handleEvent(event: Event) {
        when (event) {
            is PaymentEvent.SuccessfullyProlongate -> {
                showPaymentMessage(
                    R.string.label_credit_prolongated,
                    getString(R.string.format_new_repayment_date, event.repaymentDate)
                )
            }
            is PaymentEvent.SuccessfullyRepaid -> {
                showPaymentMessage(
                    R.string.closed_credit,
                    getString(R.string.message_credit_closed)
                )
            }
            is PaymentEvent.ShowError -> {
                showPaymentMessage(
                    R.string.label_operation_problem,
                    getString(R.string.label_try_later)
                )
            }
            is PaymentEvent.SuccessCardOperation -> {
                (activity as Context).openMainFragment(TargetTabs.WALLET)
            }
            is PaymentEvent.ShowPaymentError -> {
                showDialog {
                    setMessage(event.message)
                    positiveButton()
                }
                viewModel.resetEvents()
            }
            else -> {}
        }
    }

    /**
     * Shows a dialog with a title and message. Its button sets RESULT_OK on the host activity and
     * finishes it, so the caller of that activity sees the result.
     */
    private fun showPaymentMessage(titleRes: Int, message: String) {
        showDialog {
            setTitle(titleRes)
            setMessage(message)
            positiveButton(R.string.label_clearly) {
                (activity as AppCompatActivity).apply {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
            // Because the dialog cannot be cancelled, the user must press the button, so the
            // activity always finishes with RESULT_OK.
            setCancelable(false)
        }
    }

    /**
     * The credit flow is checked first. If both credit and Elcart info are present, only the
     * credit flow runs, and if neither is present, nothing happens. The paymentSource parameter is
     * not used, and the credit flow also ignores amount.
     */
    override fun onConfirmationButtonClick(amount: Double, paymentSource: PaymentSource?) {
        when {
            isCreditPaymentFlow() -> decideCreditPaymentFlow()
            isElcartPaymentFlow() -> decideElcartPaymentFlow(amount)
        }
    }

    override fun inflateViewBinging(): FragmentPaymentBinding {
        return FragmentPaymentBinding.inflate(layoutInflater)
    }

    override fun setupAmountInput() {
        // The child fragment gets the same custom payment source that bindArgs gave the view
        // model.
        amountInput =
            AmountViaFragment
                .Builder()
                .customPaymentSource(customPaymentSource = args.paymentInputData.customPaymentSource)
                .create()
        // The child fragment is placed into ll_container.
        replaceFragment(layoutId = R.id.ll_container, fragment = amountInput)
    }

    private fun isCreditPaymentFlow(): Boolean {
        return args.creditsNavInfo != null
    }

    private fun isElcartPaymentFlow(): Boolean {
        return args.elcartNavInfo != null
    }

    /**
     * `== true` treats a null flag as false. Repayment wins if both flags are true, and if neither
     * flag is true, nothing is called.
     */
    private fun decideCreditPaymentFlow() {
        args.creditsNavInfo?.let { creditInfo ->
            when {
                creditInfo.isRepayment == true -> {
                    viewModel.repaymentByCreditBalance(
                        issuanceId = creditInfo.issuanceId
                    )
                }
                creditInfo.isProlongation == true -> {
                    viewModel.payForProlongationByCreditBalance(
                        prolongationType = creditInfo.prolongationType,
                        issuanceId = creditInfo.issuanceId
                    )
                }
            }
        }
    }

    /**
     * Top-up is checked before withdrawal, and a null flag counts as false. With neither flag set,
     * no dialog appears.
     */
    private fun decideElcartPaymentFlow(amount: Double) {
        args.elcartNavInfo?.let {
            when {
                it.isElcartTopUp == true -> {
                    showElcartTopUpConfirmDialog(amount = amount)
                }
                it.isElcartWithdraw == true -> {
                    showElcartWithdrawConfirmDialog(amount = amount)
                }
            }
        }
    }

    /**
     * The message shows the rounded amount, and the HTML in the string resource is rendered in
     * legacy mode. Only the OK action starts the WITHDRAWAL, which sends the amount converted to
     * tiyin.
     */
    private fun showElcartWithdrawConfirmDialog(amount: Double) {
        requireActivity().showConfirmDialog(
            content = HtmlCompat.fromHtml(
                getString(
                    R.string.message_elcart_withdraw_confirm,
                    amount.round()
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            ),
            positiveBtnId = R.string.withdrawal_money,
            onOkListener = {
                viewModel.performCardOperation(
                    operationType = OperationType.WITHDRAWAL,
                    cardUUID = getCardUUIDFromArgs(),
                    amountInTiyin = amount.toTiyin()
                )
            }
        )
    }

    /**
     * Same as the withdrawal dialog, but the OK action starts a REPLENISHMENT with its own message
     * and button text.
     */
    private fun showElcartTopUpConfirmDialog(amount: Double) {
        requireActivity().showConfirmDialog(
            content = HtmlCompat.fromHtml(
                getString(
                    R.string.message_elcart_top_up_confirm,
                    amount.round()
                ), HtmlCompat.FROM_HTML_MODE_LEGACY
            ),
            positiveBtnId = R.string.label_card_top_up,
            onOkListener = {
                viewModel.performCardOperation(
                    operationType = OperationType.REPLENISHMENT,
                    cardUUID = getCardUUIDFromArgs(),
                    amountInTiyin = amount.toTiyin()
                )
            }
        )
    }

    /**
     * A non-empty service description becomes the header title and the info button is hidden. A
     * null or empty description falls back to the base class header.
     */
    override fun setupPaymentHeaderInfo() {
        val description = args.paymentInputData.service?.description
        if (description.isNullOrEmpty()) {
            super.setupPaymentHeaderInfo()
        } else {
            val headerView = vb.paymentHeaderView
            headerView.setTitle(description)
            headerView.hideInfoButton()
        }
    }

    /**
     * Returns null when no Elcart info was passed or when it holds no card UUID.
     */
    private fun getCardUUIDFromArgs(): String? {
        return args.elcartNavInfo?.cardUUID
    }
}
