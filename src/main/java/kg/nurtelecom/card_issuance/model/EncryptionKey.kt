/*
 * Holds a public key as a plain string, which is not parsed here.
 */
package kg.nurtelecom.card_issuance.model

data class EncryptionKey(
    val publicKey: String
)
