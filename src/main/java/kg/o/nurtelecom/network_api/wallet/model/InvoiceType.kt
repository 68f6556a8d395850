/*
 * Gson maps each constant to and from the JSON string in its annotation, so DEFAULT travels as
 * base and ATM_BANK as atmBank.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName

enum class InvoiceType {
    @SerializedName("with_tips") WITH_TIPS,
    @SerializedName("tips") TIPS,
    @SerializedName("p2p") P2P,
    @SerializedName("base") DEFAULT,
    @SerializedName("replenishment") REPLENISHMENT,
    @SerializedName("entrepreneur") ENTREPRENEUR,
    @SerializedName("atmBank") ATM_BANK,
}
