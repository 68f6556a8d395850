/*
 * Optional application and document ids, title, two available sums, icon strings and card state.
 */
package o.credits.model

data class TopCardInfo(
    val applicationId: Long? = null,
    val title: String? = null,
    val documentId: Long? = null,
    val availableSum: Double? = null,
    val actualAvailableSum: Double? = null,
    val icons: List<String>? = null,
    val state: TopCardState? = null
)
