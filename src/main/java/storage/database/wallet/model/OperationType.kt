/*
 * Pairs each operation kind with a string value equal to its name.
 */
package storage.database.wallet.model

enum class OperationType(val value: String) {
    WITHDRAWAL("WITHDRAWAL"), REPLENISHMENT("REPLENISHMENT")
}
