/*
 * Enumerates token kinds: secure element, HCE, card-on-file, e-commerce and QRC.
 */
package kg.nurtelecom.card_issuance.model

enum class TokenTypes {
    SECURE_ELEMENT,
    HCE,
    CARD_ON_FILE,
    ECOMMERCE,
    QRC;
}
