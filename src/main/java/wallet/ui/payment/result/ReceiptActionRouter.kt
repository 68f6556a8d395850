/*
 * Forwards each ReceiptActions value unchanged to the fragment's doReceiptActionByType.
 */
package wallet.ui.payment.result

internal class ReceiptActionRouter(private val fragment: PaymentResultInfoFragment) :
    (ReceiptActions) -> Unit {
    override fun invoke(action: ReceiptActions) {
        fragment.doReceiptActionByType(action)
    }
}
