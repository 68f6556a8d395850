package kg.nurtelecom.text_recognizer.photo_capture

import java.io.Serializable

/**
 * Texts of the capture screen for one side of the document.
 */
data class ScreenLabels(
    val title: String? = null,
    val description: String? = null
) : Serializable
