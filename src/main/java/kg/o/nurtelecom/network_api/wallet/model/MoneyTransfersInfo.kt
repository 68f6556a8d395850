/*
 * Models one money transfer mapped from JSON by Gson, where the key senderCountryCode fills
 * senderCountry, and builds display strings from it. Each derived property is recomputed from the
 * mutable fields on every read.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName
import core.extension.roundUp
import org.parceler.Parcel
import storage.extension.monthWithYearAsWord
import storage.extension.stringTime
import storage.extension.roundDown
import java.io.Serializable
import java.util.Date

@Parcel
data class MoneyTransfersInfo(
    var message: String? = null,
    var transferId: String? = null,
    var transferCode: String? = null,
    var paymentSystem: String? = null,
    var sender: String? = null,
    @SerializedName("senderCountryCode")
    var senderCountry: String? = null,
    var recipient: String? = null,
    var amount: Double? = null,
    var originalAmount: Double? = null,
    var currency: String? = null,
    var sellRate: Double = 0.0,
    var commission: Double? = null,
    var commissionCurrency: String? = null,
    var currencyConversion: CurrencyConversion? = null,
    var service: MoneyTransferService? = null,
    var state: MoneyTransferState? = null,
    var date: Date? = null

) : Serializable {

    val transferInfo
        get() = "$transferCode \n${sender ?: ""}"

    val amountAndCurrency
        get() = "${originalAmount?.roundUp()} $currency"

    /**
     * A positive commission yields itself and its currency, rounded down, followed by commission
     * times sellRate, also rounded down; e.g. commission 2.0 and sellRate 87.5 give roundDown of
     * 2.0 and of 175.0. A null, zero or negative commission falls back to a zero amount in the
     * currency argument, which defaults to the transfer currency.
     */
    fun getCommissionAndCurrency(currency: String? = this.currency): String {
        return commission?.let {
            if (it > 0) "${it.roundDown()} $commissionCurrency = $formattedCommission c" else "0.00 $currency"
        } ?: "0.00 $currency"
    }

    /**
     * Only reached from the positive branch above, where commission is already known to be
     * non-null.
     */
    private val formattedCommission
        get() = (commission!! * sellRate).roundDown()

    val recipientInfo
        get() = "$transferCode \n$recipient"

    /**
     * A missing date falls back to the current moment, here and in transactionTime.
     */
    val namedDate
        get() = (date ?: Date()).monthWithYearAsWord

    val transactionTime
        get() = (date ?: Date()).stringTime

}
