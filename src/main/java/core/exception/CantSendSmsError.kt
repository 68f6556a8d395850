/*
 * Signals a ServerException subtype that holds a required description string.
 */
package core.exception

class CantSendSmsError(override val description: String): ServerException()
