/*
 * A parcelable spending total with its categories, which Gson reads from the "elements" key.
 */
package kg.o.nurtelecom.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import storage.extension.toThreeDigitsFormat

@Parcel
data class FullDetalization(
        var amount: Double? = null,
        @SerializedName("elements")
        var categories: List<SpendingCategory>? = null
) {

    /**
     * An empty string when amount is null; otherwise the amount passed through
     * toThreeDigitsFormat.
     */
    val formattedAmount: String
        get() = amount?.toThreeDigitsFormat ?: ""

}
