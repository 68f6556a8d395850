/*
 * Session-expired error whose optional description is forwarded to the base constructor.
 */
package core.exception

class SessionExpiredException(override val description: String?) : ServerException(description)
