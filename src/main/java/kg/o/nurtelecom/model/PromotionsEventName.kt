/*
 * Maps each promotions analytics event to the string used as its name.
 */
package kg.o.nurtelecom.model

enum class PromotionsEventName(val eventName: String) {
    CLICKED_PROMOTION_ANYEVENT("events_anyevent_tap")
}
