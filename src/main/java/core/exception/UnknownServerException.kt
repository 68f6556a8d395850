/*
 * Unknown server error whose description is held through the override only.
 */
package core.exception

class UnknownServerException(override val description: String) : ServerException()
