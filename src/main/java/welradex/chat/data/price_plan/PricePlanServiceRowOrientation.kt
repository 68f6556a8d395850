/*
 * Orientation of a PricePlanConfig's service rows: either VERTICAL or HORIZONTAL.
 */
package welradex.chat.data.price_plan

enum class PricePlanServiceRowOrientation {
    VERTICAL,
    HORIZONTAL,
}
