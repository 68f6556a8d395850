/*
 * Enumerates two camera variants; the constants carry no fields or methods.
 */
package camera.photo

enum class CameraType {
    NORMAL, TRANSPARENT
}
