package kg.nurtelecom.text_recognizer.photo_capture

import java.io.Serializable

/**
 * How the document capture runs. With isActiveScanner the camera's frames are read until the
 * machine-readable zone is found (or recognizerTimeout passes, when timeoutDescriptionText is
 * shown); otherwise the user takes the photo. Labels fall back to the screen's own texts.
 */
data class TextRecognizerConfig(
    val isActiveScanner: Boolean = false,
    val overlayType: OverlayType = OverlayType.RECTANGLE_OVERLAY,
    val faceDetectionEnabled: Boolean = false,
    val photoAmount: Int = 1,
    val recognizerTimeout: Long = 20_000L,
    val timeoutDescriptionText: String? = null,
    val isSerialNumber: Boolean = false,
    val frontSideLabels: ScreenLabels? = null,
    val backSideLabels: ScreenLabels? = null
) : Serializable
