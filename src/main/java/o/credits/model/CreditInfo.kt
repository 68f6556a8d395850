/*
 * Wraps one optional credit id, null by default.
 */
package o.credits.model

data class CreditInfo(
	val id: Long? = null
)
