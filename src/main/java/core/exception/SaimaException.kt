/*
 * Base exception type for the server error family below, carrying an optional description that
 * subclasses may override.
 */
package core.exception

class SaimaException(override val description: String?) : ServerException(description)
