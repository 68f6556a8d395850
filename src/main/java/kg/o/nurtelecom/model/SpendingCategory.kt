/*
 * Holds one spending category; Gson maps the JSON keys totalCharge and list, and @Parcel lets the
 * category be parcelled. The formatted total is empty when totalCharge is null, otherwise
 * toThreeDigitsFormat of it as Double.
 */
package kg.o.nurtelecom.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import storage.extension.toThreeDigitsFormat

@Parcel
data class SpendingCategory(
    var name: String? = null,
    var type: EnumSpendingCategory? = null,
    @SerializedName("totalCharge")
    var totalCharge: Float? = null,
    @SerializedName("list")
    var subCategories: List<SpendingSubCategory>? = null
) {

    fun getTotalChargeFormatted(): String = totalCharge?.toDouble()?.toThreeDigitsFormat ?: ""
}
