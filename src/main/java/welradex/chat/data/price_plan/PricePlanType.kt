/*
 * The two kinds that a PricePlan's optional pricePlanType can take.
 */
package welradex.chat.data.price_plan

enum class PricePlanType {
    TUNABLE,
    SELECTABLE
}
