/*
 * Events for the discount card flow. Because they extend Event, they can be sent wherever a
 * general Event is expected.
 */
package wallet.model

import kg.o.nurtelecom.network_api.moy_o.model.Emoji

sealed class DiscountCardEvent : Event() {
    internal class EmojiesFetched(val emojies: List<Emoji>) : DiscountCardEvent()
    internal class DiscountCardCreated : DiscountCardEvent()
    internal class DiscountCardUpdated : DiscountCardEvent()
    internal class DiscountCardRemoved(val cardCode: String) : DiscountCardEvent()
}
