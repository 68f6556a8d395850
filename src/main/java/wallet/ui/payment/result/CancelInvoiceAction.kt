/*
 * Zero-argument callback that makes the fragment's view model cancel the invoice.
 */
package wallet.ui.payment.result

    internal class CancelInvoiceAction(private val fragment: PaymentResultInfoFragment) : () -> Unit {
        /**
         * Requires the fragment's viewModel to be a PamsPaymentInfoVM; otherwise the cast throws
         * ClassCastException.
         */
        override fun invoke() {
            (fragment.viewModel as PamsPaymentInfoVM).cancelInvoice()
        }
    }
