/*
 * Holds a marketing promotion target and builds one from a URI's query parameters. Parceler's
 * @Parcel annotation lets it be carried through its Parcelable wrapper.
 */
package kg.o.nurtelecom.model

import android.net.Uri

import org.parceler.Parcel

@Parcel
data class TargetMarketingPromotion(
    val type: String? = null,
    val promotionId: Long? = null,
    val bannerId: Int? = null
) {
    companion object {
        const val MARKETING_TYPE = "type"

        fun fromUri(uri: Uri): TargetMarketingPromotion {
            return TargetMarketingPromotion(
                type = uri.getQueryParameter(MARKETING_TYPE),
                promotionId = uri.getQueryParameter("id")?.toLongOrNull(),
                bannerId = uri.getQueryParameter("sourceid")?.toIntOrNull()
            )
        }
    }
}
