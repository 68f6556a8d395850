/*
 * Holds one service record parsed by Gson, whose @SerializedName annotations map JSON keys such as
 * mobileDesc onto the Kotlin property names, and is marked @Parcel so Service$$Parcelable can copy
 * it into an Android Parcel. Identity depends on id alone: equals and hashCode ignore every other
 * field, so two records with the same id collapse into one entry in sets and map keys. The
 * remaining methods derive display and action flags from the fields: unlimited status,
 * functionality-code checks, and whether enabling or disabling applies given the connected state.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName
import java.util.Date
import org.parceler.Parcel

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-arg constructor;
 * Service$$Parcelable.read relies on it to create an empty instance before filling fields by
 * reflection.
 */
@Parcel
data class Service(
    var id: Long = 0L,
    var name: String = "",

    @SerializedName("mobileDesc")
    var title: String? = null,

    @SerializedName("mobileDescHtml")
    var titleHtml: String? = null,

    @SerializedName("mobileMainDesc")
    var description: String? = null,

    @SerializedName("mobileMainDescHtml")
    var descriptionHtml: String? = null,

    @SerializedName("mobileUnderLink")
    var link: Link? = null,

    @SerializedName("mobileUssdCommands")
    var ussd: List<Ussd>? = null,

    var connected: Boolean = false,
    var limit: Long = 0,
    var remain: Long = 0,

    @SerializedName("expiryDate")
    var expiryDate: Date? = null,

    @SerializedName("showUnlim")
    var showUnlim: Boolean = false,

    var fee: Double? = 0.0,

    @SerializedName("serviceType")
    var serviceType: Long? = null,
    var categories: List<Long>? = null,
    var types: List<Int>? = null,
    var isInternet: Boolean = false,
    var isOutCall: Boolean = false,

    @SerializedName("canDisable")
    var canDisable: Boolean? = null,

    @SerializedName("canEnable")
    var canEnable: Boolean? = null,

    @SerializedName("canRequest")
    var canRequest: Boolean = false,

    @SerializedName("orderNumber")
    var orderNumber: Int = Int.MAX_VALUE,

    var categoryId: Long? = null,

    @SerializedName("functionalityCode")
    var serviceFunctionalityCode: ServiceFunctionalityCode? = null,

    @SerializedName("isTrial")
    var isTrial: Boolean? = false
) {

    /**
     * Requires the exact same runtime class, so a subclass instance never equals a Service even
     * with a matching id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Service

        return id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * && binds tighter than ||, so showUnlim alone is enough. For example, showUnlim false,
     * expiryDate null, limit 0 and remain 0 gives true, while the same values with limit 500 give
     * false.
     */
    fun isUnlimited(): Boolean = showUnlim || expiryDate == null && limit == 0L && remain == 0L

    fun isWhereKidId() = serviceFunctionalityCode == ServiceFunctionalityCode.GDE_DETI
    fun isWhereYouId() = serviceFunctionalityCode == ServiceFunctionalityCode.GDE_TY
    fun isWhereService(): Boolean = isWhereKidId() || isWhereYouId()
    fun isReplenishService() = serviceFunctionalityCode == ServiceFunctionalityCode.REPLENISH_BALANCE
    fun isReplenishServiceInRoaming() =
        serviceFunctionalityCode == ServiceFunctionalityCode.REPLENISH_BALANCE_IN_ROAMING

    /**
     * Any code other than GDE_DETI, including null or a non-location code, yields GDE_TY, so the
     * result only distinguishes the two kinds when isWhereService is true.
     */
    fun getRelationType(): ServiceFunctionalityCode {
        return if (isWhereKidId()) ServiceFunctionalityCode.GDE_DETI else ServiceFunctionalityCode.GDE_TY
    }

    fun isYandexPlus(): Boolean {
        return serviceFunctionalityCode == ServiceFunctionalityCode.YANDEX_PLUS
    }

    /**
     * True only when both title and description are non-null and non-empty; either one missing
     * makes it false.
     */
    fun isContainDescription(): Boolean {
        return !(title.isNullOrEmpty() || description.isNullOrEmpty())
    }

    /**
     * canEnable is nullable, so null counts as false, and a connected service never reports that
     * it can be enabled.
     */
    fun canEnableService(): Boolean {
        return !connected && (canEnable == true)
    }

    /**
     * Mirror of canEnableService: it requires the service to be connected, and a null canDisable
     * counts as false.
     */
    fun canDisableService(): Boolean {
        return connected && (canDisable == true)
    }
}
