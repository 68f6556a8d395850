/*
 * Shows the result screen for a business wallet payment on top of PaymentResultInfoFragment. The
 * view model class is chosen at runtime from the navigation arguments, and the transaction passed
 * in those arguments is bound to it. Two overrides of base-class hooks draw the status header and
 * the secondary button. Both branch on the same PaymentStatus from the view model, so the header
 * and the button match the state. Paid, waiting or unpaid, and other states go through a
 * HeaderState, while cancelled ones are styled by looking views up by id. The refund and
 * invoice-cancel buttons ask for confirmation in a dialog before calling the view model.
 */
package wallet.ui.payment.result

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog

import extensions.color
import extensions.drawable
import extensions.gone
import extensions.setIsVisible
import extensions.setOnSingleClickListener

import kg.o.nurtelecom.network_api.wallet.model.PaymentStatus
import kg.o.nurtelecom.wallet.R

import wallet.ui.payment.model.HeaderState

class BusinessWalletPaymentResultFragment: PaymentResultInfoFragment() {

    /**
     * Read lazily from the fragment's arguments Bundle through fromBundle.
     */
    private val args: BusinessWalletPaymentResultFragmentArgs by navArgs()

    override fun initVM(): PaymentResultInfoVM {
        // The provider is scoped to appActivity, so fragments of the same activity that ask for
        // the same class get one shared instance. Class.forName throws ClassNotFoundException for
        // an unknown name, and asSubclass throws ClassCastException if the class does not extend
        // PaymentResultInfoVM.
        return ViewModelProvider(appActivity, factory)[Class.forName(args.vmClassName)
            .asSubclass(PaymentResultInfoVM::class.java)]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The payment's success is logged by the base class once the result is drawn, and it
        // subscribes to the view model in onViewCreated.

        args.transactionInfo?.let { viewModel.bind(it) }
    }

    override fun drawHeader(
        screenState: PaymentResultScreenState,
        amount: String,
        message: String?
    ) {
        // The base draws the amount, date and commission; the status header is drawn over it.
        super.drawHeader(screenState, amount, message)
        // Example: a WAIT or UNPAID payment gets the in-process text and icon on green, with false
        // as the fourth HeaderState argument. Any status other than PAID, WAIT, UNPAID or CANCELED
        // falls to the failed header.
        when ((viewModel.paymentStatus())) {
            PaymentStatus.PAID -> setupHeaderForPaid()
            PaymentStatus.WAIT,
            PaymentStatus.UNPAID -> {
                setupHeader(
                    HeaderState(
                        statusResId = R.string.payment_status_on_process,
                        bgrColorResId = R.color.colorGreen,
                        iconResId = R.drawable.ic_payment_on_process,
                        false
                    )
                )
            }
            PaymentStatus.CANCELED -> {
                // Cancelled states bypass setupHeader and find views by id. Each !! throws if the
                // fragment has no view yet or the id is missing, so this must run while the view
                // exists. The background goes on swipe_refresh rather than on the binding root
                // used by setupHeader.
                view?.findViewById<ImageView>(R.id.lav_payment_status)!!.setImageDrawable(requireContext().drawable(R.drawable.ic_payment_failed))
                view?.findViewById<View>(R.id.iv_icon_share)!!.gone()
                view?.findViewById<View>(R.id.swipe_refresh)!!.background = ColorDrawable(requireContext().color(R.color.bgr_payment_result_failed))

                // For a cancelled invoice the status line is hidden, and the cancel message is
                // written into the commission info text instead.
                if (viewModel.isBusinessInvoiceTransaction()) {
                    view?.findViewById<View>(R.id.tv_payment_status)!!.gone()
                    view?.findViewById<TextView>(R.id.tv_commission_info)!!.text = getString(R.string.invoice_is_canceled)
                } else {
                    view?.findViewById<TextView>(R.id.tv_payment_status)!!.text = getString(R.string.payment_is_canceled)
                }
            }
            else -> {
                setupHeader(
                    HeaderState(
                        statusResId = R.string.payment_process_failed,
                        bgrColorResId = R.color.bgr_payment_result_failed,
                        iconResId = R.drawable.ic_payment_failed,
                        false
                    )
                )
            }
        }
    }

    private fun setupHeaderForPaid() {
        // Funds returned is shown only when the transaction is both a payment and a refund, and
        // every other paid case shows Paid. Both states omit the fourth HeaderState argument, so
        // its default applies.
        val stateForPaidTransaction = if (viewModel.isPaymentTransaction() && viewModel.isRefundTransaction()) {
            HeaderState(
                statusResId = R.string.funds_returned,
                bgrColorResId = R.color.colorGreen,
                iconResId = R.drawable.ic_payment_successful
            )
        } else {
            HeaderState(
                statusResId = R.string.paid,
                bgrColorResId = R.color.colorGreen,
                iconResId = R.drawable.ic_payment_successful
            )
        }
        setupHeader(stateForPaidTransaction)
    }

    /**
     * The status line, its icon and colour; the share icon shows only when the state allows more
     * actions.
     */
    private fun setupHeader(state: HeaderState) {
        vb.tvPaymentStatus.text = getString(state.statusResId)
        vb.lavPaymentStatus.setImageDrawable(requireContext().drawable(state.iconResId))
        vb.root.background = ColorDrawable(requireContext().color(state.bgrColorResId))
        vb.ivIconShare.setIsVisible(state.isMoreVisible)
    }

    override fun setupButtonsForBusinessTransaction() {
        // The base hides the primary button; the secondary one is set up here.
        super.setupButtonsForBusinessTransaction()
        val btnSecondary = view?.findViewById<Button>(R.id.btn_secondary)
        // PAID leads to the refund button, WAIT and UNPAID lead to a cancel-invoice button, and
        // every other status hides the button.
        when ((viewModel.paymentStatus())) {
            PaymentStatus.PAID -> setRefundButton()
            PaymentStatus.WAIT,
            PaymentStatus.UNPAID -> {
                // The !! throws if the view is gone or has no btn_secondary. cancelInvoice runs
                // only from the dialog's yes button, and the cast needs the view model created in
                // initVM to be a PamsPaymentInfoVM, or it throws ClassCastException.
                btnSecondary!!.setText(getString(R.string.cancel_invoice))
                btnSecondary.setOnSingleClickListener {

                    showDialog {
                        setTitle(getString(R.string.cancel_invoice_question))
                        setMessage(getString(R.string.invoice_will_be_cancel))
                        positiveButton(getString(R.string.label_yes)) {
                            (viewModel as PamsPaymentInfoVM).cancelInvoice()
                        }
                        negativeButton(getString(R.string.label_no))
                    }
                }
            }
            else -> {
                btnSecondary!!.gone()
            }
        }
    }

    private fun setRefundButton() {
        // viewModel is always instance of PamsPaymentInfoVM in this fragment
        val isRefundButtonVisible = (viewModel as PamsPaymentInfoVM).transactionInfo().isInvoicedTransaction
        if (isRefundButtonVisible) {
            val btnSecondary = view?.findViewById<Button>(R.id.btn_secondary)!!
            btnSecondary.setText(getString(R.string.refund))
            // refundAmount is called only after the user confirms with the dialog's yes button.
            btnSecondary.setOnSingleClickListener {
                showDialog {
                    setTitle(getString(R.string.refund_question))
                    setMessage(getString(R.string.refund_desc))
                    positiveButton(getString(R.string.label_yes)) {
                        (viewModel as PamsPaymentInfoVM).refundAmount()
                    }
                    negativeButton(getString(R.string.label_no))
                }
            }
        } else {
            view?.findViewById<View>(R.id.btn_secondary)!!.gone()
        }
    }
}
