/*
 * Defines the root server error type that the other exception classes here extend.
 */
package core.exception

/**
 * Exception() gets no message, so getMessage stays null and callers read description instead.
 */
open class ServerException(open val description: String? = null) : Exception()
