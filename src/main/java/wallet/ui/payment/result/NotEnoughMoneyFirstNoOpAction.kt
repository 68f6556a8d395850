/*
 * Stateless singleton zero-argument callback whose invoke deliberately does nothing.
 */
package wallet.ui.payment.result

internal object NotEnoughMoneyFirstNoOpAction : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
