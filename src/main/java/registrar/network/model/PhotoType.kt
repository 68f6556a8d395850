/*
 * Lists the photo kinds as FileType values, each with a numeric id and its own Gson name.
 */
package registrar.network.model

import camera.photo.FileType

import com.google.gson.annotations.SerializedName

enum class PhotoType(val id: Int) : FileType {
    @SerializedName("PHOTO_DOCUMENT_FACE_SIDE")
    PASSPORT_FRONT(1),
    @SerializedName("PHOTO_DOCUMENT_BACK_SIDE")
    PASSPORT_BACK(2),
    @SerializedName("PHOTO_ABONENT_PHOTO")
    ABONENT_SELFIE(3),
    @SerializedName("PHOTO_SIM_ICC")
    SIM_ICC(4),
}
