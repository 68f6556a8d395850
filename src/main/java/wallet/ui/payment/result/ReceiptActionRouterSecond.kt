/*
 * Forwards each ReceiptActions value unchanged to the fragment's doReceiptActionByType, exactly as
 * ReceiptActionRouter does.
 */
package wallet.ui.payment.result

internal class ReceiptActionRouterSecond(private val fragment: PaymentResultInfoFragment) :
    (ReceiptActions) -> Unit {
    override fun invoke(action: ReceiptActions) {
        fragment.doReceiptActionByType(action)
    }
}
