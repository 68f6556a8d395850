/*
 * Holds optional amount bounds and a step size, each null when not given.
 */
package o.credits.model

data class AmountConfigs(
    val minAmount: Double? = null,
    val maxAmount: Double? = null,
    val step: Double? = null,
)
