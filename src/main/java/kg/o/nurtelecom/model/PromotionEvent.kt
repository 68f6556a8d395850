/*
 * Promotion events; ResetCounterEvent is a single object and carries no data.
 */
package kg.o.nurtelecom.model

sealed class PromotionEvent : Event() {
    object ResetCounterEvent: PromotionEvent()
}
