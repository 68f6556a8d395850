/*
 * Lists the payment types a service can use; Gson maps each JSON string to the constant of the
 * same name.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

enum class ServicePaymentType {
    @SerializedName("QR")
    QR,
    @SerializedName("REQUISITES")
    REQUISITES,
    @SerializedName("TRANS_BOUNDARY")
    TRANS_BOUNDARY,
    @SerializedName("BANK")
    BANK,
    @SerializedName("SIMPLIFIED")
    SIMPLIFIED
}
