/*
 * Fills an AlertDialog.Builder with a title-only notice that the funds were already returned, with
 * a single positive button.
 */
package wallet.ui.payment.result

import android.app.AlertDialog
import dialog.positiveButton
import kg.o.nurtelecom.wallet.R

internal class FundsReturnedDialog(private val fragment: PaymentResultInfoFragment) :
    (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setTitle(fragment.getString(R.string.funds_is_already_returned))
        // FundsReturnedDismissAction does nothing, so the button runs no extra work of its own.
        builder.positiveButton(handleClick = FundsReturnedDismissAction)
    }
}
