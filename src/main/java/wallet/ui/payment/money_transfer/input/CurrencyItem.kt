/*
 * Wraps a currency string as a NavigableSummary, using it for both title and subtitle.
 */
package wallet.ui.payment.money_transfer.input

import interfaces.NavigableSummary

class CurrencyItem(private val currency: String): NavigableSummary {
    override val title get() = currency

    override val subtitle get() = currency
}
