/*
 * Checks whether a SIM expiry timestamp lies strictly after the current one; if either is missing,
 * the result is false.
 */
package storage.database.lk.model

class SimExpiration(
        val expiryDate: Long? = null,
        val currentDate: Long? = null
) {
    val isValidExpiration: Boolean
        get() = expiryDate != null && currentDate != null && expiryDate > currentDate
}
