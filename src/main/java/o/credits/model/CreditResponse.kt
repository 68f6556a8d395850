/*
 * One page of Credit items with nullable paging counters.
 */
package o.credits.model

data class CreditResponse(
    val currentPageElements: Int? = null,
    val totalPages: Int? = null,
    val currentPage: Int? = null,
    val content: List<Credit>? = null
)
