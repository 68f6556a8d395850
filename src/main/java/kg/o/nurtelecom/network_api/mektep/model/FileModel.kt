/*
 * Sent as the requestFileModel part of an upload, tying a file to a request id and document kind.
 */
package kg.o.nurtelecom.network_api.mektep.model

data class FileModel(
    val requestId: Long,
    val type: DocumentType
)
