/*
 * ServerException subtype whose required description is passed to the base.
 */
package core.exception

class NotRegistered(override val description: String) : ServerException(description)
