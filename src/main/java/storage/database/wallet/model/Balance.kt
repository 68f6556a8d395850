/*
 * Balance amounts, limits and fees, filled from JSON by Gson. It is passed through Parcels by
 * Balance$$Parcelable and also implements Serializable.
 */
package storage.database.wallet.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import storage.extension.toSom
import java.io.Serializable

@Parcel
data class Balance(
        @SerializedName("cardtype")
        var cardType: Int? = null,
        @SerializedName("balance")
        var amount: Double = 0.0,
        var limit: Long? = null,
        @SerializedName("monthlimit")
        var monthLimit: Double? = null,
        @SerializedName("balancemax")
        var maxAmount: Double? = null,
        var currency: String? = null,
        var commission: Double = 0.0,
        var overdraft: Double = 0.0
) : Serializable {

    val amountAsSom: Double
        get() = amount.toSom

    /**
     * Without maxAmount, the whole amount is returned. Example: amount 300 with maxAmount 1000
     * gives 700. If maxAmount is below amount, as with 200 against 300, the amount 300 is
     * returned.
     */
    fun getAvailableVolume(): Double {
        val obtainedAmount = amount
        val obtainedAmountMax = maxAmount ?: return obtainedAmount
        return if (obtainedAmountMax < obtainedAmount) obtainedAmount else obtainedAmountMax - obtainedAmount
    }

    fun inOverdraft(): Boolean = overdraft > 0
}
