/*
 * Holds a commission's optional minimum, maximum and type, each nullable and defaulting to null
 * when absent.
 */
package o.credits.model

data class CommissionInfo(
    val minVal: Double? = null,
    val maxVal: Double? = null,
    val type: CommissionType? = null
)
