/*
 * Wraps the payment card list as one object with a cards property.
 */
package kg.nurtelecom.card_issuance.model

import storage.database.wallet.model.InternalPaymentCard

data class CardListResponse(
    val cards: List<InternalPaymentCard>
)
