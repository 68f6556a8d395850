/*
 * ServerException subtype overriding description with a required string, base built empty.
 */
package core.exception

class LoadingException(override val description: String) : ServerException()
