/*
 * ServerException subtype overriding description with a required string, base built empty.
 */
package core.exception

class PermissionDenied(override val description: String) : ServerException()
