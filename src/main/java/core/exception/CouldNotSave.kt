/*
 * ServerException subtype whose required description is passed to the base.
 */
package core.exception

class CouldNotSave(override val description: String) : ServerException(description)
