/*
 * Click handler that opens the app in the store, and does nothing when the fragment has no
 * activity.
 */
package wallet.ui.main_new

import extensions.openAppInPlayMarket

internal class OpenPlayMarketClick(private val owner: NewWalletContentFragment) : (() -> Unit) {
    override fun invoke() {
        owner.activity?.openAppInPlayMarket()
    }
}
