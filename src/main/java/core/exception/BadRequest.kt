/*
 * Signals a ServerException subtype that holds a non-null description string.
 */
package core.exception

/**
 * Overrides description with a required string passed on to ServerException.
 */
class BadRequest(override val description: String) : ServerException()
