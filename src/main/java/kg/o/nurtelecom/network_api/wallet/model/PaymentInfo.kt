/*
 * Holds the payment options, amounts and commissions Gson reads from the JSON keys named in the
 * SerializedName annotations, and derives display values from them on each read. Each Som getter
 * passes a raw field through toSom, and the formatted getters also call roundDown. The amount
 * strings also pass paymentType to appendPaymentTypeSymbol. Every getter is recomputed from the
 * mutable vars, so a change to a field shows on the next read.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName
import storage.database.wallet.model.PaymentType
import storage.extension.appendPaymentTypeSymbol
import storage.extension.roundDown
import storage.extension.toSom
import java.io.Serializable

data class PaymentInfo(
    @SerializedName("is_available_mixed_pay")
    var mixPaymentAvailable: Boolean = false,

    @SerializedName("is_available_bonus_pay")
    var bonusPaymentAvailable: Boolean = false,

    @SerializedName("pre_filled_amount")
    var preFilledAmount: Double = 0.0,

    @SerializedName("payment_methods")
    var paymentMethods: List<PaymentMethod> = listOf(),

    @SerializedName("currency_conversion")
    var currencyConversion: CurrencyConversion? = null,

    // тиыны
    var amount: Double = 0.0,

    @SerializedName("total_amount")
    var totalAmount: Double = 0.0,

    @SerializedName("service_commission")
    var serviceCommission: Double = 0.0,

    @SerializedName("payment_commission")
    var paymentSourceCommission: Double = 0.0,

    @SerializedName("withdraw_commission")
    var withdrawCommission: Double = 0.0,

    @SerializedName("max_amount")
    var maxWithDrawLimit: Long = 0L,

    @SerializedName("min_amount")
    var minWithDrawLimit: Long = 0L,

    var refund: Double = 0.0,

    @SerializedName("bonus_replenishment")
    var bonusReplenishment: Double? = null
) : Serializable {

    /**
     * Sorts by paymentId descending as strings, then drops null or blank ids; e.g. ids "2", "",
     * "10" give "2", "10", since string order puts "2" above "10".
     */
    val sortedPaymentMethods: List<PaymentMethod>
        get() = paymentMethods
            .sortedByDescending { it.paymentId }
            .filter { !it.paymentId.isNullOrBlank() }

    // сом
    val totalCommissionSom: Double
        get() = (serviceCommission + paymentSourceCommission).toSom

    /**
     * Commission strings get no payment-type symbol, unlike the amount strings.
     */
    val serviceCommissionFormatted: String
        get() = serviceCommission.toSom.roundDown()

    val paymentCommissionFormatted: String
        get() = paymentSourceCommission.toSom.roundDown()

    val amountSom: Double
        get() = amount.toSom

    val amountSomFormatted: String
        get() = amountSom
            .roundDown()
            .appendPaymentTypeSymbol(paymentType)

    val totalAmountSom: Double
        get() = totalAmount.toSom

    val totalAmountSomFormatted: String
        get() = totalAmountSom
            .roundDown()
            .appendPaymentTypeSymbol(paymentType)

    /**
     * Non-null only when exactly one method is listed; with several or none, null is what the
     * amount strings pass on.
     */
    val paymentType: PaymentType?
        get() = if (paymentMethods.size == 1) paymentMethods.first().paymentType else null

    val prefilledAmountSom: Double
        get() = preFilledAmount.toSom

    /**
     * An empty list, or several methods even if all are bonus, gives false.
     */
    fun isOnlyBonusPayment(): Boolean {
        return paymentMethods.size == 1 && paymentMethods.firstOrNull()?.paymentType == PaymentType.BONUS
    }
}
