/*
 * Callback through which a history row reports the tapped PCR record.
 */
package kg.o.nurtelecom.ui.vaccination.pcr.history.adapter

import kg.o.nurtelecom.network_api.moy_o.model.Pcr

interface HistoryItemClickListener {

    fun onHistoryItemClick(pcrItem: Pcr)
}
