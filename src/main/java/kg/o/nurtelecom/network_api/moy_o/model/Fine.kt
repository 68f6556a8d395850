/*
 * Holds one traffic fine as read from JSON through Gson, with three JSON keys mapped to different
 * property names, and adds derived payment-status checks and amount helpers. It also serves as a
 * GroupingItem, so a grouping list can compare fines through its sameness callbacks.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.fendatro.chili2.view.container.grouping_rv.GroupingItem
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import java.io.Serializable
import java.math.BigDecimal

@Parcel
data class Fine(
    val id: Long? = null,
    val userCarId: Long? = null,
    val lastname: String? = null,
    val firstname: String? = null,
    val patronymic: String? = null,
    val birthdate: FineDatetime? = null,
    val address: String? = null,
    val carBrand: String? = null,
    val carModel: String? = null,
    @SerializedName("paymentNumber") val paymentCode: String? = null,
    val paymentStatus: FinePaymentStatus? = null,
    val paymentStatusName: String? = null,
    val plateNumber: String? = null,
    val protocolNumber: String? = null,
    val violationType: String? = null,
    @SerializedName("violationAmmount") val violationAmount: Double? = null,
    val violationDate: FineDatetime? = null,
    val violationArticle: String? = null,
    @SerializedName("violationPlace") val violationAddress: String? = null,
    val violationImageBase64: String? = null,
    val certEcpExpire: FineDatetime? = null,
    val deliveryDate: FineDatetime? = null,
    val violationAmountWithDiscount: Double? = null,
    val discount: String? = null,
    val requisite: String? = null,
    val hasDiscount: Boolean = false,
    val discountEndDate: FineDatetime? = null,
    val discountPercent: Byte? = null,
    val fineWithPenalty: BigDecimal? = null,
    val discountNumberOfDays: Int? = null
) : Serializable, GroupingItem {

    val isUnpaidOrInProcess: Boolean
        get() = isUnpaid || isInProcess

    /**
     * A null status also counts as unpaid, so a fine with no status is unpaid, and therefore
     * unpaid-or-in-process.
     */
    val isUnpaid: Boolean
        get() = paymentStatus == FinePaymentStatus.UNPAID || paymentStatus == null

    val isInProcess: Boolean
        get() = paymentStatus == FinePaymentStatus.IN_PROCESSING

    /**
     * Prefers fineWithPenalty; otherwise it passes through the Double's string form, so 0.1
     * becomes exactly 0.1 rather than the binary expansion BigDecimal(Double) would give.
     */
    val fineAmount: BigDecimal?
        get() = fineWithPenalty ?: violationAmount?.toString()?.let { BigDecimal(it) }

    val amount: Int
        get() = if (hasDiscount)
            /**
             * toInt truncates, so 499.9 gives 499; a missing value gives 0.
             */
            violationAmountWithDiscount?.toInt() ?: 0
        else
            fineWithPenalty?.toInt() ?: 0

    val formattedFineDate: String
        get() = "${violationDate?.date?.formattedDate} ${violationDate?.time?.formattedTime}"

    /**
     * Returns null, so no item type is given.
     */
    override fun getItemType(): Int? = null

    override fun isItemsSame(newItem: GroupingItem): Boolean {
        // Any two Fine instances count as the same item, whatever their ids.
        return newItem is Fine
    }

    override fun isContentsSame(newItem: GroupingItem): Boolean {
        // Content equality uses data-class equals over every constructor property.
        return newItem is Fine && newItem == this
    }
}
