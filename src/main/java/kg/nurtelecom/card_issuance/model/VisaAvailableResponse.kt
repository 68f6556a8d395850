/*
 * Carries one boolean telling whether the response reports availability.
 */
package kg.nurtelecom.card_issuance.model

data class VisaAvailableResponse(
    val available: Boolean
)
