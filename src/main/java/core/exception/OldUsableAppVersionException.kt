/*
 * Triggers the update confirm dialog; its description is not shown there.
 */
package core.exception

class OldUsableAppVersionException(override val description: String?) : ServerException(description)
