package kg.nurtelecom.text_recognizer.photo_capture

/**
 * The mask over the camera: the machine-readable zone's rectangle, or a whole passport page.
 */
enum class OverlayType {
    RECTANGLE_OVERLAY, PASSPORT_OVERLAY
}
