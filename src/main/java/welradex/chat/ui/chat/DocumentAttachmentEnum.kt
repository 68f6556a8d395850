/*
 * Lists the document attachment kinds, typed as camera FileType values.
 */
package welradex.chat.ui.chat

import camera.photo.FileType

enum class DocumentAttachmentEnum: FileType {
    PASSPORT_BACK_PHOTO,
    PASSPORT_FRONT_PHOTO,
    SELFIE_PHOTO,
    RECOGNIZED_PASSPORT_DATA,
}
