/*
 * Maps wallet state codes: 77 to BLOCKED, 3 to UPDATE_REQUIRED, and any other code to DEFAULT.
 */
package storage.database.wallet.model

enum class WalletState(val id: Int) {
    DEFAULT(0),
    BLOCKED(77),
    UPDATE_REQUIRED(3);

    companion object {
        fun fromValueToWalletState(id: Int): WalletState {
            return when (id) {
                BLOCKED.id -> BLOCKED
                UPDATE_REQUIRED.id -> UPDATE_REQUIRED
                else -> DEFAULT
            }
        }

    }
}
