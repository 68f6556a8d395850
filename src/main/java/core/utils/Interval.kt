package core.utils

/**
 * Ordinals follow declaration order, so CUSTOM_PERIOD is 3 and YEAR is 4.
 */
enum class Interval {
    DAY,
    WEEK,
    MONTH,
    CUSTOM_PERIOD,
    YEAR
}
