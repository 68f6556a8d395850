/*
 * Promo content for a credit offer; Serializable, with nullable fields defaulting to empty values.
 */
package o.credits.model

import java.io.Serializable

data class CreditPromoInfo(
    val imageUrl: String? = "",
    val title: String? = "",
    val cellTitles: List<String>? = ArrayList(),
    val creditProductType: CreditProductType? = null
) : Serializable
