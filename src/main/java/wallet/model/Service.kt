/*
 * Models a payable service as one object that Gson fills from JSON under the SerializedName keys,
 * Room stores as a table row and Parceler can pass along. The helper methods turn its nullable
 * flags, payment type and config string list into plain yes or no answers, and they treat a null
 * flag, missing payment info or absent config entry as false. The requisite helpers are chained:
 * the priority-sorted list feeds the required-field filter, which isAdditionalFieldsRequired uses.
 * Searchable methods expose the title, themed icon and priority.
 */
package wallet.model

import android.content.Context
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import core.ServiceIds
import core.extension.getImgLinkByTheme
import core.model.Searchable
import core.utils.ValidatorHelper
import java.io.Serializable
import kg.o.nurtelecom.network_api.wallet.model.ServiceConfiguration
import org.json.JSONObject
import org.parceler.Parcel
import storage.prefs.AppPreferences
import testing.OpenForTesting

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and the fields are var so they can be set after construction.
 */
@Parcel
@OpenForTesting
@Entity
data class Service(
    @PrimaryKey
    var id: Long = 0L,
    @SerializedName("parent")
    var parentId: Long = 0L,
    var categoryId: Long? = null,
    var subCategoryId: Long? = null,
    var priority: Int = 0,
    @SerializedName("tag")
    var tag: List<String>? = null,
    var title: String = "",
    @SerializedName("desc")
    var description: String? = "",
    @SerializedName("detailedDescription")
    var detailedDescription: String? = "",
    @SerializedName("img")
    var imgLink: String? = "",
    @SerializedName("need_identify")
    var identify: Boolean? = null,
    @SerializedName("without_requisite")
    var withoutRequisite: Boolean? = null,
    var min: Double? = null,
    var max: Double? = null,
    @SerializedName("is_phone_number")
    var isPhoneNumber: Boolean? = null,
    @SerializedName("fields")
    var inputInfo: InputInfo? = null,
    @SerializedName("payment_commissions")
    var paymentSourceConfigs: ArrayList<PaymentSourceConfiguration> = arrayListOf(),
    var requisiteFields: ArrayList<CompositeRequsiteField>? = null,
    var paymentType: ServicePaymentType? = null,
    @SerializedName("serviceTypeName")
    var amountInputType: AmountInputType? = null,
    @SerializedName("link")
    var qrLink: String? = null,
    var partnerId: String? = null,
    var codeOrg: String? = null,
    var hidden: Boolean? = null,
    @SerializedName("is_hidden_from_search")
    var hiddenFromSearch: Boolean? = null,
    @SerializedName("hasCalculatorTax")
    var hasCalculatorForTax: Boolean = false,
    var taxFields: ArrayList<CompositeRequsiteField>? = null,
    @SerializedName("availableSymbols")
    var specialSymbols: List<String>? = null,
    var commissions: ArrayList<ServiceCommission>? = arrayListOf(),
    var availabilityMessage: String? = null,
    var config: List<String> = emptyList(),
    @SerializedName("service_payment_info")
    var paymentInformation: ServicePaymentInfo? = null,
    @SerializedName("prepaymentSum")
    var customSums: List<Int>? = null,
) : Serializable, Searchable {

    // Columns that the ServiceDao queries read. A service has no visibility rule of its own unless
    // the catalogue gives one: the visibility filters (getServices, getServiceCatalogAsList) pass
    // the catalogue's categories, stored as rows of this table with theirs.
    var visibilityRuleId: Long = 0
    var isActive: Boolean = true
    var createdDate: String? = null
    var isQrActive: Boolean = false

    fun isPaymentQR(): Boolean {
        return this.paymentType == ServicePaymentType.QR
    }

    fun getImgLinkByTheme(context: Context) : String? =
        imgLink?.getImgLinkByTheme(context)

    fun isIdentificationRequired(): Boolean {
        // Needs the flag to be exactly true, with null meaning not required, and the stored wallet
        // identification info to report not identified, so the result for the same service changes
        // once the user is identified.
        return identify == true && AppPreferences.instance.walletIdentificationInfo.isNotIdentified()
    }

    fun isContainCompositeRequisite(): Boolean {
        return !requisiteFields.isNullOrEmpty()

    }

    fun isTransBoundary(): Boolean {
        return paymentType == ServicePaymentType.TRANS_BOUNDARY
    }

    fun isCompositeRequisiteWithoutMain(): Boolean {
        return !requisiteFields.isNullOrEmpty() && paymentType == ServicePaymentType.REQUISITES
    }

    // sortedBy is stable, so fields with equal priority keep their list order; a null
    // requisiteFields gives null, not an empty list.
    fun getRequisiteFieldsSortedByPriority() = requisiteFields?.sortedBy { it.priority }

    fun isQrScannerRequired() = amountInputType == AmountInputType.QR_DYNAMIC_SUM

    // Fields flagged notRequired are dropped, and a null requisite list becomes an empty list, so
    // callers never get null.
    fun getRequiredFieldsSortedByPriority(): List<CompositeRequsiteField> =
        getRequisiteFieldsSortedByPriority()?.filter { it.notRequired.not() } ?: arrayListOf()

    fun isTaxService(): Boolean {
        return categoryId != null && categoryId == ServiceIds.TAXES_CATEGORY_ID
    }

    fun isQrLinkExist(): Boolean {
        return amountInputType == AmountInputType.QR_MANUAL_SUM &&
                !qrLink.isNullOrEmpty()
    }

    fun isRequisiteNonRequired(): Boolean {
        return withoutRequisite == true
    }

    fun hasLimitedCommission(): Boolean {
        return config.contains(ServiceConfiguration.HAS_LIMITED_COMMISSION.configValue)
    }

    fun hasMobileRequisite(): Boolean {
        return config.contains(ServiceConfiguration.HAS_MOBILE_REQUISITE.configValue)
    }

    fun hasBankCardRequisite(): Boolean {
        return config.contains(ServiceConfiguration.HAS_BANK_CARD_REQUISITE.configValue)
    }

    fun isAdditionalFieldsRequired(): Boolean {
        // && binds tighter than ||, so this is trans-boundary or (composite fields present and
        // type not REQUISITES), and in both cases at least one required field must exist. Example:
        // a REQUISITES service with two required fields gives false.
        return (isTransBoundary() || !isCompositeRequisiteWithoutMain() && isContainCompositeRequisite()) &&
                getRequiredFieldsSortedByPriority().isNotEmpty()
    }

    fun isTemporarilyExcludedService(): Boolean {
        val excludedConfigs = listOf(
            ServiceConfiguration.HAS_PATENT_FLOW.configValue,
            ServiceConfiguration.HAS_FISHERMAN_LICENSE_FLOW.configValue
        )
        // True when config holds either the patent or the fisherman licence value, while
        // hasPatentFlow below checks only the first.
        return config.any { it in excludedConfigs }
    }

    fun hasPatentFlow(): Boolean {
        return config.contains(ServiceConfiguration.HAS_PATENT_FLOW.configValue)
    }

    fun isBonusPaymentAvailable(): Boolean {
        return paymentInformation?.bonusPaymentAvailable ?: false
    }

    fun isMixPaymentAvailable(): Boolean {
        return paymentInformation?.mixPaymentAvailable ?: false
    }

    fun isBonusesAvailableWithoutMixedPayment(): Boolean {
        return isBonusPaymentAvailable() && !isMixPaymentAvailable()
    }

    fun transformJsonedField(json: String): String {
        // Text that is not JSON is returned unchanged; JSON is rebuilt into readable lines from
        // the requisite fields.
        return if (ValidatorHelper.isJsonString(json)) parseAdditionalRequisites(json) else json
    }

    private fun parseAdditionalRequisites(json: String): String {
        val builder = StringBuilder()
        val jsonObject = JSONObject(json)
        // Goes in requisiteFields order, not priority order. Each required field whose code is a
        // key in the JSON adds a line "name: value". Example: field A with code "acc" and field B
        // with code "sum" flagged notRequired, given {"acc":"123","sum":5}, yields "A: 123\n".
        // With no requisite fields or no matching keys the result is empty.
        requisiteFields?.forEach {
            if (jsonObject.has(it.code) && !it.notRequired)
                builder.append(it.name + ": " + jsonObject.get(it.code) + "\n")
        }
        return builder.toString()
    }

    override fun getServiceName(): String {
        return title
    }

    override fun getServiceIcon(context: Context): String? {
        return getImgLinkByTheme(context)
    }

    override fun getSortPriority(): Long {
        // Widens the Int priority to the Long that Searchable sorts by.
        return priority.toLong()
    }
}
