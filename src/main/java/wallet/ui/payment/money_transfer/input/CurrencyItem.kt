package wallet.ui.payment.money_transfer.input

import interfaces.NavigableSummary

/**
 * Exposes a currency code as a tag, using the code for both title and subtitle.
 */
class CurrencyItem(private val currency: String): NavigableSummary {
    override fun getTitle() = currency

    override fun getSubtitle() = currency
}
