/*
 * Names three kinds of action content: image, message and PDF link.
 */
package kg.o.nurtelecom.network_api.wallet.model

enum class ActionType {
    IMAGE,
    MESSAGE,
    PDF_LINK
}
