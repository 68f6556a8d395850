/*
 * Receives the service whose row was tapped in the OTV list.
 */
package kg.nurtelecom.saima_account.ui.adapter

import kg.nurtelecom.saima_account.domain.SaimaService

interface OTVListener {
    fun onOTVServiceClick(availableService: SaimaService)
}
