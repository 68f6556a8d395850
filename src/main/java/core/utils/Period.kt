package core.utils

/**
 * Same five constants as Interval, in the same order, but a separate type.
 */
enum class Period {
    DAY,
    WEEK,
    MONTH,
    CUSTOM_PERIOD,
    YEAR
}
