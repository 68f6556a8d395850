/*
 * Card detail model that extends InternalPaymentCard with balances, currency, owner, options, PIN
 * status and tokens. Gson fills it from JSON using the SerializedName keys, and Parceler carries
 * it through InternalPaymentCardDetail$$Parcelable. Every constructor parameter has a default, so
 * both can create an empty instance and set its fields afterwards.
 */
package kg.nurtelecom.card_issuance.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Locale
import org.parceler.Parcel
import storage.database.wallet.model.InternalPaymentCard

@Parcel
data class InternalPaymentCardDetail(
    @SerializedName("cardProduct")
    var cardProduct: String = "",
    @SerializedName("cardCurrencyCode")
    var currencyCode: String = "",
    @SerializedName("cardCurrencySymbol")
    var currencySymbol: String = "",
    @SerializedName("cardBlockExpiry")
    var blockExpiry: Long = 0L,
    @SerializedName("cardAvailableBalance")
    var availableBalance: Double = 0.0,
    @SerializedName("blockedBalance")
    var cardBlockedBalance: Double = 0.0,
    @SerializedName("cardWithdrawalId")
    var withdrawalId: Long = 0L,
    @SerializedName("cardTopupId")
    var topupId: Long = 0L,
    @SerializedName("cardExpirationDate")
    var expirationDate: String = "",
    @SerializedName("cardOwner")
    var ownerName: String = "",
    @SerializedName("cardOptions")
    var cardOptions: CardOptions? = null,
    @SerializedName("cardPinData")
    var pinStatus: CardPinStatus? = null,
    var cardTokens: List<CardToken>? = null,
    var isTokenized: Boolean = false,
    var isTokenisable: Boolean = false,
) : InternalPaymentCard(), Serializable {
    /**
     * Reformats expirationDate from yyyy-MM-dd to MM/yy, so 2027-03-31 becomes 03/27. The default
     * empty string or any non-matching value makes parse throw ParseException.
     */
    fun getExpiredDate(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val outputDateFormat = SimpleDateFormat("MM/yy", Locale.getDefault())

        val inputDate = dateFormat.parse(expirationDate)

        return outputDateFormat.format(inputDate!!)
    }

    companion object {
        /**
         * Keys follow the SerializedName values, while cardTokens, isTokenized and isTokenisable
         * use their own names. The result is a detail instance typed as its base class.
         */
        fun fromJson(json: String): InternalPaymentCard =
            Gson().fromJson(json, InternalPaymentCardDetail::class.java)
    }
}
