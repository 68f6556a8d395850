/*
 * Favorite is a Room row and a Gson-mapped record for a saved payment target: a service, the
 * account input kept in requisite, an optional amount, display text and an optional auto-payment
 * config. As a NavigableSummary it shows name cut to 16 characters as title and the requisite as
 * subtitle. Helper methods derive a priority, reminder status and a display form of the requisite
 * that puts back the dashes from the service's input mask. Parcelling goes through
 * Favorite$$Parcelable.
 */
package wallet.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import core.extension.clearSymbols
import core.extension.roundUp
import extensions.ellipsizeEnd
import interfaces.NavigableSummary
import org.parceler.Parcel

@Parcel
@Entity(tableName = "Favoutire")
data class Favorite(
    @PrimaryKey
    var id: Long = 0,

    var service: Service? = null,

    @SerializedName("service_id")
    var serviceId: Long = 0,

    @SerializedName("account_input")
    var requisite: String? = "",

    @SerializedName("amount_input")
    var amount: Double? = 0.0,

    @SerializedName(value = "subtitle")
    var favSubtitle: String = "",

    var name: String = "",

    var version: FavoriteVersion = FavoriteVersion.ADDED_BY_SYSTEM,

    var order: Int = 1,

    @SerializedName(value = "created_at")
    var date: String? = "",

    @SerializedName(value = "additional_fields")
    @ColumnInfo(name = "additionalFields")
    var additionalField: String? = null,

    @SerializedName(value = "auto_payment_config")
    var autoPaymentConfig: AutoPaymentConfig? = null,

    var emoji: String? = "",

    var serviceTitle: String? = null
) : NavigableSummary {

    override val title: String
        get() = this.name.ellipsizeEnd(16)

    override val subtitle: String
        get() = getFavoriteRequisite() ?: ""

    fun getFavoritePriority(): Int {
        // USER_FAV maps to 1 and ADDED_BY_SYSTEM to 2; the when is used as an expression, so a new
        // FavoriteVersion constant will not compile until it is mapped here.
        return when (version) {
            FavoriteVersion.USER_FAV -> 1
            FavoriteVersion.ADDED_BY_SYSTEM -> 2
        }
    }

    fun isReminder(): Boolean {
        return autoPaymentConfig?.type == AutoPayType.NOTIFICATION
    }

    fun getAmountToString(): String {
        // When amount is null the safe call yields null, and toString() then returns the text
        // "null".
        return amount?.roundUp().toString()
    }

    fun getFavoriteRequisite(): String? {
        return requisite
    }

    companion object {
        fun convertJsonToNewFavorite(json: JsonObject): Favorite {
            // Every constructor parameter has a default, so Kotlin emits a no-arg constructor;
            // JSON keys that are absent keep those defaults, and the SerializedName keys map
            // snake_case JSON to these properties.
            return Gson().fromJson(json, Favorite::class.java)
        }
    }

    fun setNewEmoji(emoji: String) {
        this.emoji = emoji
    }

    fun getFormattedRequisite(): String? {
        val outputMask = service?.inputInfo?.mask
        val formatRequisite = requisite?.clearSymbols()

        val isNotFormat = service?.inputInfo?.isMaskEmpty() == true

        // Dashes are put back only when the mask is not reported empty, the cleaned requisite
        // exists, and the mask is null or differs in length; a null mask returns the cleaned text
        // unchanged, and an equal length returns the raw requisite.
        if (!isNotFormat && formatRequisite != null && (outputMask == null || outputMask.length != formatRequisite.length)) {
            val originalFormatRequisite = StringBuilder(formatRequisite)
            // Re-insert the mask's dash separators at their positions
            outputMask?.forEachIndexed { index, char ->
                if (char == '-' && index <= originalFormatRequisite.length) {
                    originalFormatRequisite.insert(
                        index,
                        char
                    )
                }
            }

            return originalFormatRequisite.toString()
        }

        return requisite

    }

    fun getAdditionalFields(): String? {
        // A null service also yields null here.
        return if (service?.isContainCompositeRequisite() == true) {
            additionalField
        } else null
    }

    fun getRequisiteOrSubtitle(): String? {
        if (favSubtitle.isEmpty())
            return getFavoriteRequisite()
        return favSubtitle
    }


}
