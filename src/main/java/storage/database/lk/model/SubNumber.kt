/*
 * Holds one subscriber number with its owner's name parts, balance, tariff and service leftovers,
 * filled from JSON by Gson and made parcelable by the companion class. Derived values are computed
 * from the fields and the current clock on each access.
 */
package storage.database.lk.model

import android.text.Spanned
import androidx.core.text.HtmlCompat
import com.google.gson.annotations.SerializedName
import java.util.Date
import org.parceler.Parcel
import storage.extension.toPaymentFormat
import storage.extension.toPhoneFormatWithCountryCode

/**
 * Some JSON keys differ from property names: codeExpiredTime fills expiryTime, isMBB fills isModem
 * and details fills services; position has no annotation, so Gson uses its own name.
 */
@Parcel
data class SubNumber(
        @SerializedName("customName") var customName: String? = "",
        @SerializedName("ban") var ban: String = "",
        @SerializedName("firstName") var firstName: String? = "",
        @SerializedName("lastName") var lastName: String? = "",
        @SerializedName("patronymic") var patronymic: String? = "",
        @SerializedName("msisdn") var msisdn: String = "",
        @SerializedName("balance") var balance: Double = 0.0,
        @SerializedName("active") var active: Boolean = false,
        @SerializedName("codeExpiredTime") var expiryTime: Long = 0,
        @SerializedName("isMBB") var isModem: Boolean = false,
        @SerializedName("isNotificationActivated") var isNotificationActivated: Boolean = false,
        @SerializedName("details") val services: List<PackageLeftover>? = null,

        val position: Int? = null,

        @SerializedName("tariffName")
        val tariffName: String? = null,

        @SerializedName("tariffPack")
        val tariffPack: TariffPack? = null,

        @SerializedName("tariffType")
        val tariffType: TariffType? = null) {

    /**
     * A non-empty custom name wins; a null or empty one falls back to the msisdn formatted with
     * country code.
     */
    val name: String
        get() = if (!customName.isNullOrEmpty()) customName!! else msisdn.toPhoneFormatWithCountryCode

    /**
     * Only inactive numbers can expire: with expiryTime 1000 and now 2000 the difference is -1000,
     * so an inactive number counts as expired.
     */
    fun isExpired(): Boolean = !active && expiryTime - Date().time <= 0

    /**
     * Milliseconds left until expiry, negative once it has passed.
     */
    val expirytimeInMillis: Long
        get() = expiryTime - Date().time

    /**
     * The payment-formatted text is parsed as HTML, so any markup it contains becomes styled
     * spans.
     */
    val formattedBalance: Spanned
        get() = HtmlCompat.fromHtml(balance.toPaymentFormat(false), HtmlCompat.FROM_HTML_MODE_LEGACY)

    fun isM2MDevice(): Boolean = tariffType == TariffType.M2M

    /**
     * Returns the first service of that type, or null when services is null or has no match.
     */
    fun getServiceByType(type: PackageType): PackageLeftover?
            = services?.firstOrNull {
        it.packageType == type
    }

}
