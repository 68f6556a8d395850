/*
 * Holds a card's PAN and CVV; each defaults to null.
 */
package kg.nurtelecom.card_issuance.model

data class CardSecurity(
    val pan: String? = null,
    val cvv: String? = null,
)
