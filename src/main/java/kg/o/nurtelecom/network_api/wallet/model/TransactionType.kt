/*
 * Lists the transaction kinds; each Gson name equals its constant, so JSON carries the same
 * uppercase text.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName

enum class TransactionType {
    @SerializedName("PAMS") PAMS,
    @SerializedName("MERCHANT") MERCHANT,
    @SerializedName("P2P") P2P,
    @SerializedName("SUBSCRIBE") SUBSCRIBE
}
