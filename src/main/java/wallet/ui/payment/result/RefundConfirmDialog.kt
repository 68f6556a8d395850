/*
 * Fills an AlertDialog.Builder with a yes/no refund question. Choosing yes runs RefundAction,
 * which refunds through the fragment's view model.
 */
package wallet.ui.payment.result

import android.app.AlertDialog
import dialog.negativeButton
import dialog.positiveButton
import kg.o.nurtelecom.wallet.R

internal class RefundConfirmDialog(private val fragment: PaymentResultInfoFragment) :
    (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setTitle(fragment.getString(R.string.refund_question))
        builder.setMessage(fragment.getString(R.string.refund_desc))
        // The yes handler is built from the same fragment, so the refund goes to that fragment's
        // view model.
        builder.positiveButton(
            fragment.getString(R.string.label_yes),
            RefundAction(fragment)
        )
        // No click handler is passed for the no button.
        builder.negativeButton(fragment.getString(R.string.label_no))
    }
}
