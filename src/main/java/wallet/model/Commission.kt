/*
 * Holds one commission entry deserialized by Gson from the JSON keys from, fixed, amount,
 * commission and percent, and offers som-formatted views of its integer fields.
 */
package wallet.model

import android.text.Spanned

import com.google.gson.annotations.SerializedName

import core.extension.addSomSymbol
import core.extension.toSom
import core.extension.round
import core.extension.toSomRoundingUp

import java.io.Serializable

import org.parceler.Parcel

@Parcel
data class Commission(
        @SerializedName("from") var from: Int? = null,
        @SerializedName("fixed") var fixed: Int? = null,
        @SerializedName("amount") var amount: Int? = null,
        @SerializedName("commission") var commission: Int? = null,
        @SerializedName("percent") var percent: Double? = null
) : Serializable {

    /**
     * A missing amount gives 0.0 rather than null, so callers always receive a number.
     */
    fun getAmountAsSom(): Double = amount?.let { it.toSom } ?: 0.0

    /**
     * When commission is null the result is the literal string "0.0", not a converted value.
     */
    fun getCommissionAsSom(): String? = commission?.toDouble()?.toSomRoundingUp() ?: "0.0"

    /**
     * Unlike the amount and commission getters, a null from passes through as a null result
     * instead of a default.
     */
    fun getRoundingSum(): Spanned? = from?.toDouble()?.round("#")?.addSomSymbol

    fun getFixedRoundingCommission(): Spanned? = fixed?.toDouble()?.round("#")?.addSomSymbol

}
