/*
 * ServerException subtype whose description defaults to an empty string when omitted.
 */
package core.exception

class InvalidParametersException(override val description: String = "") : ServerException(description)
