/*
 * Passport fields from JSON plus document pictures, with checks for filled fields and both photo
 * sides.
 */
package wallet.model

import com.google.gson.annotations.SerializedName

import kg.o.nurtelecom.network_api.wallet.model.PictureType

data class PassportInfo(var documents: Array<Document>? = null,
                        @SerializedName(value = "passport_date_begin") var passportStartDate: String? = null,
                        @SerializedName(value = "passport_date_end") var passportEndDate: String? = null,
                        @SerializedName(value = "passport_issued") var passportIssued: String? = null) {
    /**
     * All three text fields must be non-empty; dates are checked for presence only.
     */
    fun isValid() = !passportStartDate.isNullOrEmpty() && !passportEndDate.isNullOrEmpty() && !passportIssued.isNullOrEmpty()

    /**
     * Null documents give false; a front and a back picture are both required.
     */
    fun isPassportPhotosUploaded() = (documents?.any {
        it.type == PictureType.PASSPORT_FRONT
    } ?: false) && (documents?.any {
        it.type == PictureType.PASSPORT_BACK
    } ?: false)
}
