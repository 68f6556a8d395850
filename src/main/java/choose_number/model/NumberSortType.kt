/*
 * Sort orders and categories for the number list; ALL means unfiltered.
 */
package choose_number.model

enum class NumberSortType {
    HIGHEST,
    LOWEST,
    PLATINUM,
    GOLD,
    SILVER,
    VIP,
    STANDARD,
    ALL,
}
