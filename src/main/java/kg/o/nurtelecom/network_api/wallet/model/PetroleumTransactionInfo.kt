/*
 * Carries one fuel transaction's data, filled from JSON by Gson (the image key lands in imgLink)
 * and copied into Android parcels by field name, and turns station, pump, product and per-litre
 * price into display text.
 */
package kg.o.nurtelecom.network_api.wallet.model

import androidx.core.text.HtmlCompat
import com.google.gson.annotations.SerializedName
import core.extension.toPaymentFormatWithRounding
import java.io.Serializable
import org.parceler.Parcel

@Parcel
data class PetroleumTransactionInfo(
    var id: Int = 0,
    var amount: String? = null,
    var serviceId: String? = null,
    var requisite: String? = null,
    val price: Double = 0.00,
    var msisdn: String? = null,
    val invoiceId: String? = null,
    var sumAmount: Long = 0L,
    var sumShipment: Long = 0L,
    val sumDiff: Long = 0L,
    var litreAmount: Double = 0.0,
    var litreShipment: Double = 0.0,
    val litreDiff: Double? = null,
    val product: String? = null,
    val pump: String? = null,
    val signature: String? = null,
    val nozzle: String? = null,
    val station: String? = null,
    var state: PetroleumState? = null,
    var config: PetroleumConfig? = null,
    @SerializedName("image")
    var imgLink:String? = null,
    var sid:String? = null
) : Serializable {
    /**
     * Puts the station on its own line above the single-line pump, product and price text.
     */
    fun getFullPetroleumInfo(): String {
        return "$station \n${getSingleLinePriceInfo()}"
    }

    /**
     * Same text as getSingleLinePriceInfo but with a line break before the price. The formatted
     * price is parsed as HTML, so only its plain text reaches the string, and a null pump or
     * product prints as null.
     */
    fun getFullPriceInfo(): String {
        return "$pump, $product. \n1л = ${HtmlCompat.fromHtml(price.toPaymentFormatWithRounding(), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)}"
    }

    fun getSingleLinePriceInfo(): String {
        return "$pump, $product. 1л = ${HtmlCompat.fromHtml(price.toPaymentFormatWithRounding(), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null)}"
    }

    /**
     * A missing config means neither bonus nor mixed payment is offered.
     */
    fun isBonusPaymentAvailable() = config?.isAvailableBonusPay ?: false

    fun isMixPaymentAvailable() = config?.isAvailableMixedPay ?: false
}
