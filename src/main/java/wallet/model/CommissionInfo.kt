/*
 * Carries a payment's id, limit, its list of Commission entries and one total commission, with two
 * string renderings of that total.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

import core.extension.toSom
import core.extension.toSomRoundingUp

import java.io.Serializable

import org.parceler.Parcel

import storage.extension.roundDown

@Parcel
data class CommissionInfo(
        @SerializedName("payment_id") var paymentId: String? = null,
        @SerializedName("limit") var limit: String? = null,
        @SerializedName("commissions") var commissions: List<Commission>? = null,
        @SerializedName("commission") var commission: Int? = null
) : Serializable {

    fun getCommissionAsSom(): String? = commission?.toDouble()?.toSomRoundingUp() ?: "0.0"

    /**
     * Rounds down where getCommissionAsSom rounds up; both return "0.0" when commission is null.
     */
    fun getCommissionAsSomRoundingDown(): String? = commission?.toSom?.roundDown() ?: "0.0"
}
