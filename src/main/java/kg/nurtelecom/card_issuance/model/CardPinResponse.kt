package kg.nurtelecom.card_issuance.model

/**
 * The answer to setCardPin: the text shown once the PIN is set.
 */
data class CardPinResponse(val message: String)
