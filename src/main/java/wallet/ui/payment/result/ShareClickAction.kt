/*
 * Click callback that asks the fragment to open its save-or-share bottom sheet.
 */
package wallet.ui.payment.result

internal class ShareClickAction(private val fragment: PaymentResultInfoFragment) : () -> Unit {
    override fun invoke() {
        fragment.openSaveOrShareBottomSheet()
    }
}
