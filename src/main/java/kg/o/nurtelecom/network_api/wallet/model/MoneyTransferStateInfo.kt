/*
 * Mutable holder for a transfer id and state, parceled through Parceler.
 */
package kg.o.nurtelecom.network_api.wallet.model

import org.parceler.Parcel

@Parcel
data class MoneyTransferStateInfo(
    var id: Long? = null,
    var state: MoneyTransferState? = null
)
