/*
 * Separates physical from virtual cards; parcelled as the constant's name string.
 */
package storage.database.wallet.model

enum class InternalCardVariant {
    PHYSICAL,
    VIRTUAL
}
