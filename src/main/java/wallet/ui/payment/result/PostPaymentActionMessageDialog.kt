/*
 * Fills an AlertDialog.Builder with the message carried by a PostPaymentAction and one positive
 * button.
 */
package wallet.ui.payment.result

import android.app.AlertDialog
import dialog.positiveButton
import kg.o.nurtelecom.network_api.wallet.model.PostPaymentAction
import kg.o.nurtelecom.wallet.R

internal class PostPaymentActionMessageDialog(
    private val action: PostPaymentAction
) : (AlertDialog.Builder) -> Unit {
    override fun invoke(builder: AlertDialog.Builder) {
        builder.setMessage(action.message)
        // Passes a string resource id directly, unlike the other dialogs here, which resolve text
        // through the fragment.
        builder.positiveButton(R.string.clearly)
    }
}
