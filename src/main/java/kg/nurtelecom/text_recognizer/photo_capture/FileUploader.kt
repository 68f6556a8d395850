package kg.nurtelecom.text_recognizer.photo_capture

import kg.nurtelecom.text_recognizer.RecognizedMrz
import java.io.File

/**
 * Uploads the confirmed document photo with what was read from it. onFail gets a message (shown
 * when not empty) and whether to close the screen.
 */
interface FileUploader {
    fun uploadRecognizedPhoto(
        file: File,
        recognizedMrz: RecognizedMrz?,
        onSuccess: () -> Unit,
        onFail: (message: String, isEventNotification: Boolean) -> Unit
    )
}
