/*
 * Called with a tariff from the tariff list; the adapter hands this listener to each tariff row.
 */
package kg.nurtelecom.saima_account.ui.adapter

import kg.nurtelecom.saima_account.domain.SaimaTariff

interface SaimaTariffListener {
    fun onSaimaTariffClick(tariff: SaimaTariff)
}
