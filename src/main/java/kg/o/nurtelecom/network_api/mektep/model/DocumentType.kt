/*
 * Lists the kinds of document a file upload can carry. Each SerializedName matches its constant's
 * name, so Gson reads and writes every constant under that exact string.
 */
package kg.o.nurtelecom.network_api.mektep.model

import com.google.gson.annotations.SerializedName

enum class DocumentType {
    @SerializedName("PASSPORT")
    PASSPORT,
    @SerializedName("PASSPORT_BACK")
    PASSPORT_BACK,
    @SerializedName("APPLICATION")
    APPLICATION,
    @SerializedName("BIRTH_CERT")
    BIRTH_CERT,
    @SerializedName("BIRTH_CERT_BACK")
    BIRTH_CERT_BACK,
    @SerializedName("STUDENT_CARD")
    STUDENT_CARD,
    @SerializedName("PATENT")
    PATENT,
    @SerializedName("PATENT_BACK")
    PATENT_BACK
}
