/*
 * Holds one page of money transfers with totals, made parcelable by Parceler's @Parcel annotation.
 */
package kg.o.nurtelecom.network_api.wallet.model

import org.parceler.Parcel

@Parcel
data class MoneyTransferDetailInfo(

    var totalAmount: Int? = null,

    var pageNumber: Int? = null,

    var totalPages: Int? = null,

    var transfers: List<MoneyTransfersInfo>? = null

)
