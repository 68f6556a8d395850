/*
 * Month and year bonus totals; isHasAnyBonus is true when either is nonzero.
 */
package o.kg.domain.model

data class BonusStatistic(
        val monthBonuses: Double,
        val yearBonuses: Double) {

    val isHasAnyBonus
        get() = monthBonuses != 0.0 || yearBonuses != 0.0
}
