/*
 * Folds several server status strings into four states when Gson reads them.
 */
package kg.o.nurtelecom.network_api.mektep.model

import com.google.gson.annotations.SerializedName

enum class OrderStatus {
    /**
     * WAIT_UPLOAD and the literal string "null" also read as NOT_FOUND.
     */
    @SerializedName(value = "NOT_FOUND", alternate = ["WAIT_UPLOAD", "null"])
    NOT_FOUND,
    @SerializedName("APPROVED")
    APPROVED,
    @SerializedName("DENIED")
    DENIED,
    /**
     * NEW, SELECTED and APPROVED_OPIO all read as IN_PROCESS, which Gson writes back as NEW.
     */
    @SerializedName(value = "NEW", alternate = ["SELECTED", "APPROVED_OPIO"])
    IN_PROCESS
}
