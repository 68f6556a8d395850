/*
 * Kinds of captured passport media, usable wherever the camera FileType interface is expected.
 */
package registrar.domain.model

enum class FileType :  camera.photo.FileType {
	PASS_FRONT_SIDE,
	PASS_BACK_SIDE,
	VIDEO,
	SELFIE,
	SELFIE_FRONT,
	SELFIE_BACK,

}
