/*
 * Profile events carrying a success message or a compressed file's path, possibly null.
 */
package kg.o.nurtelecom.model

sealed class ProfileEvent : Event() {
    class Success(val message: String) : ProfileEvent()
    class FileCompressed(val filePath: String?) : ProfileEvent()
}
