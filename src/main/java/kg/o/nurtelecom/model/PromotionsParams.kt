/*
 * Maps each promotions analytics parameter to the key string it uses.
 */
package kg.o.nurtelecom.model

enum class PromotionsParams(val parameterName: String) {
    CLICKED_PROMOTION_EVENT_ID("events_id")
}
