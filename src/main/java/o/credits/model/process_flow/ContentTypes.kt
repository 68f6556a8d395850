/*
 * Enumerates kinds of attached content, from passport and selfie photos to form, field and
 * web-view data, and implements camera.photo.FileType so any value can be used where a FileType is
 * expected.
 */
package o.credits.model.process_flow

import camera.photo.FileType

enum class ContentTypes: FileType {
    PASSPORT_FRONT_PHOTO,
    PASSPORT_BACK_PHOTO,
    SELFIE_PHOTO,
    RECOGNIZED_PASSPORT_DATA,
    FOREIGN_PASSPORT_FRONT_PHOTO,
    INPUT_FORM_DATA,
    INPUT_FIELD_CONTENT,
    WEB_VIEW_RESULT,
    CREDIT_APPLICATION_INFO
}
