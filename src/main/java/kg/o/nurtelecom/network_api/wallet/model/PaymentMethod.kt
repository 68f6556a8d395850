/*
 * One payment option: its amount in tiyin, and the id its PaymentType is resolved from.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName
import core.extension.roundUp
import storage.database.wallet.model.PaymentType
import storage.extension.appendPaymentTypeSymbol
import storage.extension.toSom
import java.io.Serializable

data class PaymentMethod(
    @SerializedName("amount")
    val amountTiyin: Long = 0L,

    @SerializedName("payment_id")
    var paymentId: String? = null
) : Serializable {

    /**
     * Each read resolves the type from paymentId, giving null for a null or blank id, so only
     * paymentId decides the result.
     */
    var paymentType: PaymentType? = null
        get() {
            return if (paymentId.isNullOrBlank()) null
            else PaymentType.fromId(paymentId!!)
        }

    val amountSom: Double
        get() = amountTiyin.toDouble().toSom

    /**
     * Rounds up, while PaymentInfo rounds its amounts down.
     */
    val amountSomFormatted: String
        get() = amountSom.roundUp().appendPaymentTypeSymbol(paymentType)
}
