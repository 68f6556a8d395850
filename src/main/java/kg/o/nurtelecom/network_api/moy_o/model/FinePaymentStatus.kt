/*
 * Payment state of a fine, read by Gson from its string names.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class FinePaymentStatus : Serializable {

    /**
     * Gson maps the wire value NOT_PAID to UNPAID; the other two names match.
     */
    @SerializedName("NOT_PAID")
    UNPAID,

    @SerializedName("PAID")
    PAID,

    @SerializedName("IN_PROCESSING")
    IN_PROCESSING

}
