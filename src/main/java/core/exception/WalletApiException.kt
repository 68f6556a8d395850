/*
 * Wallet API failure that carries a nullable numeric code and no description.
 */
package core.exception

class WalletApiException(val code: Int?) : ServerException()
