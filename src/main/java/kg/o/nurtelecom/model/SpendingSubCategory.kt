package kg.o.nurtelecom.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import storage.extension.toThreeDigitsFormat

/**
 * One charge inside a spending category: what it was, when, the number it concerns and its
 * amount.
 */
@Parcel
data class SpendingSubCategory(
    var name: String? = null,
    var subType: EnumSpendingSubCategory? = null,
    var number: String? = null,
    var paymentDate: String? = null,
    @SerializedName("charge")
    var chargeAmount: Float? = null
) {

    fun getCharge(): String = chargeAmount?.toDouble()?.toThreeDigitsFormat ?: ""
}
