/*
 * Names the two card types; parcelling stores each constant by its name.
 */
package storage.database.wallet.model

enum class InternalCardType {
    ELCART,
    VISA
}
