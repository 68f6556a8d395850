/*
 * Derives lower and upper credit bounds from plan amount configs.
 */
package o.credits.model

data class CreditPassport(
	val availableMax: Double? = null,
	val plans: List<CreditPlan> = emptyList()
) {
	
	
	val availableMin: Double?
		get() = plans.minOfOrNull {
			// Null if plans is empty; a plan lacking a minimum counts as 0.0, so mins [500, none]
			// give 0.0.
			it.amountConfig?.minAmount ?: 0.0
		}
	
	/**
	 * An explicit availableMax wins over the largest plan maximum.
	 */
	val maxAmountByScoring: Double?
		get() = availableMax ?: plans.maxOfOrNull { it.amountConfig?.maxAmount ?: 0.0 }
}
