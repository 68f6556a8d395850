/*
 * Immutable video recording settings: duration bounds in seconds and a phrase string.
 */
package registrar.domain.model

data class VideoSettings(
	val maxTimeInSecs: Long,
	val minTimeInSecs: Long,
	val phrase: String
)
