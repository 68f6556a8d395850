/*
 * Wallet-blocked error whose optional description is also forwarded to the base class.
 */
package core.exception

class WalletBlocked(override val description: String?) : ServerException(description)
