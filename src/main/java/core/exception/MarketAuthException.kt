/*
 * ServerException with nullable numeric code and a nullable description passed on.
 */
package core.exception

class MarketAuthException(val code : Int?, override val description: String?): ServerException(description)
