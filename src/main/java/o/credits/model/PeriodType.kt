/*
 * Three period units: day, month and year.
 */
package o.credits.model

enum class PeriodType {
    DAY,
    MONTH,
    YEAR
}
