/*
 * One credit plan's id, period, term limit and amount bounds; name defaults to "".
 */
package o.credits.model

data class CreditPlan(
	val id: Long? = null,
	val name: String? = "",
	val periodType: PeriodType? = null,
	val maxCreditLimitTerm: Int? = null,
	val amountConfig: AmountConfigs? = null
)
