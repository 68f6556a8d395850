/*
 * Stateless singleton click handler whose invoke does nothing; FundsReturnedDialog uses it for its
 * button.
 */
package wallet.ui.payment.result

internal object FundsReturnedDismissAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
