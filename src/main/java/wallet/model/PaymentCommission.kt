/*
 * Payment amounts and commissions from JSON, Serializable, with helpers converting integer fields
 * to som values.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

import core.extension.toSom
import core.extension.toSomRoundingUp

import java.io.Serializable

data class PaymentCommission(
    @SerializedName("amount") var amount: Int? = null,
    @SerializedName("total_amount") var totalAmount: Int? = null,
    @SerializedName("total_commission") var totalCommission: Int? = null,
    @SerializedName("payment_commission") val paymentCommission: CommissionInfo? = null,
    @SerializedName("service_commission") var serviceCommission: CommissionInfo? = null
) : Serializable {
    /**
     * Rounds up via toSomRoundingUp; a null commission falls back to the text "0.0".
     */
    fun getTotalCommissionAsSom() = totalCommission?.toDouble()?.toSomRoundingUp() ?: "0.0"

    fun getTotalCommissionAsDouble() = totalCommission?.toDouble()

    /**
     * Null totalAmount or amount gives 0.0; otherwise converted by the toSom extension.
     */
    val totalAmountAsSom: Double get() = totalAmount?.toSom ?: 0.0

    fun getAmountAsSom() = amount?.toSom ?: 0.0
}
