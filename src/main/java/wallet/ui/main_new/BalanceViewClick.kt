/*
 * Wraps a no-argument callback as a function object that forwards every invocation to it.
 */
package wallet.ui.main_new

internal class BalanceViewClick(private val onClick: () -> Unit) : (() -> Unit) {

    override fun invoke() {
        onClick()
    }
}
