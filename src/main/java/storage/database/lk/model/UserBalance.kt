/*
 * Holds three balance amounts as raw, nullable strings.
 */
package storage.database.lk.model

data class UserBalance(
    var currentBalance: String? = null,
    var availableBalance: String? = null,
    var networkBalance: String? = null
)
