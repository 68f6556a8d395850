/*
 * Mutable PIN-change flag with its text; implements java.io.Serializable.
 */
package kg.nurtelecom.card_issuance.model

import java.io.Serializable

data class CardPinStatus(
    var toChange: Boolean,
    val toChangeText: String,
) : Serializable
