/*
 * Enumerates token states, from active through suspended and deactivated to deletion.
 */
package kg.nurtelecom.card_issuance.model

enum class TokenStatus {
    ACTIVE,
    INACTIVE,
    SUSPENDED,
    DEACTIVATED,
    DELETE;
}
