/*
 * Fills an AlertDialog.Builder with a yes/no question about cancelling an invoice. Choosing yes
 * runs CancelInvoiceAction, which cancels the invoice through the fragment's view model.
 */
package wallet.ui.payment.result

import android.app.AlertDialog
import dialog.negativeButton
import dialog.positiveButton
import kg.o.nurtelecom.wallet.R

internal class CancelInvoiceConfirmDialog(private val fragment: PaymentResultInfoFragment) :
    (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setTitle(fragment.getString(R.string.cancel_invoice_question))
        builder.setMessage(fragment.getString(R.string.invoice_will_be_cancel))
        // The yes handler is built from the same fragment, so the cancel goes to that fragment's
        // view model.
        builder.positiveButton(
            fragment.getString(R.string.label_yes),
            CancelInvoiceAction(fragment)
        )
        // No click handler is passed for the no button.
        builder.negativeButton(fragment.getString(R.string.label_no))
    }
}
