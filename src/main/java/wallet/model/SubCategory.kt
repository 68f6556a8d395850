/*
 * Room entity and Gson model of a payment subcategory, with nested services and child
 * subcategories that Room ignores. The smart-category checks depend on smartCategoryConfig being
 * present. The config-flag checks look up ServiceConfiguration values in the config list.
 */
package wallet.model

import android.content.Context
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import core.extension.getImgLinkByTheme
import core.model.Searchable
import kg.o.nurtelecom.network_api.wallet.model.ServiceConfiguration
import java.io.Serializable

@Entity
data class SubCategory(
    @PrimaryKey
    var id: Long = 0L,
    var categoryId: Long? = 0L,
    @SerializedName("parent")
    var parentId: Long = 0L,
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

    fun isSmartSubCategory(): Boolean =
        smartCategoryConfig != null

    /**
     * Null config or a null identify flag both give false. Only an explicit true counts.
     */
    fun isIdentificationRequired(): Boolean =
        isSmartSubCategory() && smartCategoryConfig?.identify == true

    /**
     * Gives false without a smart config. Otherwise it defers to isMaskEmpty.
     */
    fun hasSmartSubCategoryMask(): Boolean =
        smartCategoryConfig?.let { !it.isMaskEmpty() } ?: false

    fun getSmartSubCategoryMask(): String? =
        smartCategoryConfig?.mask

    override fun getServiceIcon(context: Context): String? {
        // Resolves the link per theme through the context. A null imgLink gives null.
        return imgLink?.getImgLinkByTheme(context)
    }

    override fun getServiceName(): String = title ?: ""

    /**
     * These return null, not false, when config is null.
     */
    fun hasLimitedCommission() = config?.contains(ServiceConfiguration.HAS_LIMITED_COMMISSION.configValue)
    fun hasMobileRequisite() = config?.contains(ServiceConfiguration.HAS_MOBILE_REQUISITE.configValue)
    fun hasBankCardRequisite() = config?.contains(ServiceConfiguration.HAS_BANK_CARD_REQUISITE.configValue)
}
