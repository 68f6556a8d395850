/*
 * Pairs a document type with a photo path. fileByPath builds a new File from the current path on
 * every read.
 */
package kg.o.nurtelecom.model

import java.io.File
import kg.o.nurtelecom.network_api.mektep.model.DocumentType

data class DocumentPhoto(
        val type: DocumentType,
        var filePath: String) {

    val fileByPath: File
        get() = File(filePath)
}
