/*
 * Holds one tariff entry as Gson maps it from JSON, with SerializedName linking several properties
 * to differently named JSON keys. The @Parcel annotation lets it be carried through Android
 * parcels via Tariff$$Parcelable. Equality and hashing use only the id, and two helper methods
 * classify the tariff by its functionality group and functionality code.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.parceler.Parcel

@Parcel
data class Tariff(
        @SerializedName("ppId")
        var id: Long = 0,

        var title: String? = null,

        @SerializedName("mobileDesc")
        var underTitle: String? = null,

        @SerializedName("mobileDescHtml")
        var underTitleHtml: String? = null,

        @SerializedName("mobileMainDesc")
        var desc: String? = null,

        @SerializedName("mobileMainDescHtml")
        var descHtml: String? = null,

        @SerializedName("functionality")
        var functionality: Int? = null,

        @SerializedName("functionalityCode")
        var functionalityCode: String? = null,

        @SerializedName("mobileUnderLink")
        var link: Link? = null,

        @SerializedName("mobileIcons")
        var detail: List<TariffDetail>? = null,

        @SerializedName("isCurrent")
        var isCurrent: Boolean = false,

        @SerializedName("isActive")
        var isActive: Boolean = false,

        @SerializedName("isConnectable")
        var isConnectable: Boolean = false,

        @SerializedName("canEdit")
        var canEdit: Boolean = false,

        @SerializedName("isRecommended")
        var isRecommended: Boolean = false,

        var tags: MutableList<String>? = mutableListOf(),

        @SerializedName("categories")
        var categories: MutableList<Long> = mutableListOf(),

        @SerializedName("orderNumber")
        var orderNumber: Int? = null,

        var category: CategoryTariff? = null,

        var additionalMobileIcons: List<AdditionalMobileIcon>? = null,

        var functionalityGroupId: Int? = null
) : Serializable {

    // Tariffs are compared by id only
    override fun equals(other: Any?): Boolean {
        // A non-Tariff or null argument gives null from the safe cast, which never equals the
        // non-null id; two Tariffs with id 7 and different titles are equal.
        return (other as? Tariff)?.id == id
    }

    // Hashing the id alone keeps hashCode consistent with the id-only equals, so sets and maps
    // treat same-id tariffs as one entry.
    override fun hashCode(): Int = id.hashCode()

    fun isGroupTariff(): Boolean {
        // A null functionalityGroupId gives null, and null == true is false, so such a tariff is
        // not a group tariff.
        return functionalityGroupId?.equals(PUG_FUNCTIONALITY_ID) == true
    }

    // A case-sensitive string comparison; a null functionalityCode returns false.
    fun isConfigurableTariff(): Boolean = functionalityCode == JOY_FUNCTIONALITY_CODE

    companion object {
        private const val PUG_FUNCTIONALITY_ID = 2
        private const val JOY_FUNCTIONALITY_CODE = "JOY"
    }
}
