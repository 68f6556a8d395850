/*
 * Triggers the update warning dialog, whose text is this description, asserted non-null.
 */
package core.exception

class OldUnusableAppVersionException(override val description: String?) : ServerException(description)
