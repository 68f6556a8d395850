/*
 * Request origin; Gson maps MYO to and from the literal string "MYO".
 */
package kg.nurtelecom.saima_account.domain

import com.google.gson.annotations.SerializedName

enum class RequestSource {
    @SerializedName("MYO")
    MYO,
}
