/*
 * Uploads a file, reporting through a success callback or a failure callback with a message and a
 * finish flag.
 */
package camera.photo

import java.io.File

interface FileUploader {
    fun upload(
        file: File,
        type: FileType,
        onSuccess: () -> Unit,
        onFail: (String, Boolean) -> Unit
    )
}
