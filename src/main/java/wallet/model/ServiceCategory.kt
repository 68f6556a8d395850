/*
 * Models a service category that Room stores as a table row and Gson fills from JSON, and exposes
 * it through Searchable. Smart-category checks read the optional SmartCategoryConfig, feature
 * flags are looked up in the config string list, and two special ids swap in bundled icons and
 * titles.
 */
package wallet.model

import android.content.Context
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.gson.annotations.SerializedName

import core.ServiceIds
import core.extension.getImgLinkByTheme
import core.model.Searchable

import java.io.Serializable

import kg.o.nurtelecom.network_api.wallet.model.ServiceConfiguration
import kg.o.nurtelecom.wallet.R

@Entity
data class ServiceCategory(
    @PrimaryKey
    var id: Long = 0,
    @SerializedName("parent")
    var parentId: Long = 0,
    var priority: Long = 0,
    var title: String? = "",
    @SerializedName("desc")
    var description: String? = "",
    @SerializedName("img")
    var imgLink: String? = "",
    @Ignore
    var services: List<Service>? = null,
    @SerializedName("smart_category_config")
    var smartCategoryConfig: SmartCategoryConfig? = null,
    @SerializedName("sub_category")
    @Ignore
    var subCategory: List<SubCategory>? = null,
    var config: List<String>? = emptyList()
) : Serializable, Searchable {

    // Columns that the ServiceDao queries read; the defaults make a category visible to every group.
    var visibilityRuleId: Long = -1
    var isActive: Boolean = true
    var favouritesCount: Int? = null

    fun isSmartCategory() = smartCategoryConfig != null
    /**
     * True only when a config exists and its identify flag is exactly true; a null config or null
     * flag gives false.
     */
    fun isIdentificationRequired() = isSmartCategory() && smartCategoryConfig?.identify == true

    fun getSmartCategoryMask(): String? {
        return smartCategoryConfig?.mask
    }

    fun hasSmartCategoryMask(): Boolean {
        // Comparing with false makes a missing config count as having no mask, because null ==
        // false is false.
        return (smartCategoryConfig?.isMaskEmpty() == false)
    }

    // Categories PLACE_OF_PAYMENT_ID and GOV_SERVICE_CATEGORY_ID use bundled resources
    fun getIcon(): Any = when {
        // The two special ids win even when imgLink is set; otherwise a null or empty link falls
        // back to ic_stub, so the result is an Int drawable id or a String link.
        id == ServiceIds.PLACE_OF_PAYMENT_ID -> R.drawable.ic_places_32dp
        id == ServiceIds.GOV_SERVICE_CATEGORY_ID -> R.drawable.ic_govservice
        imgLink.isNullOrEmpty() -> R.drawable.ic_stub
        else -> imgLink!!
    }

    fun getLocalizedTitle(context: Context): String? = when (id) {
        ServiceIds.PLACE_OF_PAYMENT_ID -> context.getString(R.string.payment_places)
        ServiceIds.GOV_SERVICE_CATEGORY_ID -> context.getString(R.string.label_gov_services)
        else -> title
    }

    /**
     * These checks return null rather than false when config is null, so callers get a nullable
     * Boolean.
     */
    fun hasLimitedCommission() = config?.contains(ServiceConfiguration.HAS_LIMITED_COMMISSION.configValue)

    fun hasMobileRequisite() = config?.contains(ServiceConfiguration.HAS_MOBILE_REQUISITE.configValue)
    fun hasBankCardRequisite() = config?.contains(ServiceConfiguration.HAS_BANK_CARD_REQUISITE.configValue)

    /**
     * A null imgLink gives a null icon, and a null title gives an empty name.
     */
    override fun getServiceIcon(context: Context): String? = imgLink?.let { it.getImgLinkByTheme(context) }
    override fun getServiceName(): String = title ?: ""
    override fun getSortPriority(): Long? = priority

}
