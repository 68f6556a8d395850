/*
 * Receives the service from a tap on a tariff-details row or from its connect action.
 */
package kg.nurtelecom.saima_account.ui.adapter

import kg.nurtelecom.saima_account.domain.SaimaService

interface SaimaTariffDetailsListener {
    fun onServiceActivateClick(service: SaimaService)
}
