/*
 * Carries a card owner's identity, address and card data, with Gson key mappings where property
 * names differ from the JSON keys.
 */
package kg.nurtelecom.card_issuance.model

import com.google.gson.annotations.SerializedName

data class CardOwnerInfo(
    @SerializedName("cardUUID")
    val cardUUID: String = "",
    @SerializedName("clientDeviceID")
    val clientDeviceID: String? = "",
    @SerializedName("clientWalletAccountID")
    val clientWalletID: String? = "",
    val name: String = "",
    val address: String = "",
    val locality: String = "",
    val state: String = "",
    val countryCode: String = "",
    val postalCode: String = "",
    val msisdn: String = "",
    val cardHolder: String = "",
    val panLastDigits: String = "",
    @SerializedName("OPC")
    val opc: String? = "",
) {

    /**
     * True only when opc is non-null and non-empty, so the empty default fails.
     */
    fun isValidForTapAndPay(): Boolean {
        return !opc.isNullOrEmpty()
    }
}
