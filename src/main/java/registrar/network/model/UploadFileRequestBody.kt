/*
 * Pairs a simRecoveryId with the PhotoType of an uploaded file.
 */
package registrar.network.model

data class UploadFileRequestBody(
    val simRecoveryId: Long,
    val photoType: PhotoType,
)
