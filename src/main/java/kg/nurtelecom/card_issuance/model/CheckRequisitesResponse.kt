/*
 * Gson fills these two fields from the JSON keys cardUUID and cardSetPinToken.
 */
package kg.nurtelecom.card_issuance.model

import com.google.gson.annotations.SerializedName

data class CheckRequisitesResponse(
        @SerializedName("cardUUID")
        val cardUuid: String,
        @SerializedName("cardSetPinToken")
        val pinToken: String
)
