/*
 * Lists named parameter keys; parameterName is nullable, though DISPLAY, the only entry, sets it.
 */
package kg.nurtelecom.card_issuance.data

enum class CardIssuanceParameter constructor(
    val parameterName: String?
) {
    DISPLAY(
        parameterName = "display"
    ),
}
