/*
 * Request status codes. Gson reads and writes each constant by the numeric string in its
 * SerializedName, and that string matches the constant's value.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

enum class RequestedGovServiceStatus(val value: Int){
    @SerializedName("1") NEW(1),
    @SerializedName("2") ACCEPTED(2),
    @SerializedName("3") PROCESSING(3),
    @SerializedName("4") DONE(4),
    @SerializedName("5") REJECTED(5),
    @SerializedName("6") REFUSED(6),
    @SerializedName("7") WAITING_FOR_PAYMENT(7),
    @SerializedName("8") ERROR(8)
}
