/*
 * Lists four user types; Gson maps each constant from its same-named JSON string, which value also
 * holds.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName

enum class LKUserType(var value: String) {
    @SerializedName("PREPAID")
    PREPAID("PREPAID"),

    @SerializedName("SUB_NUMBER")
    SUB_NUMBER("SUB_NUMBER"),

    @SerializedName("CURATOR")
    CURATOR("CURATOR"),

    @SerializedName("POSTPAID")
    POSTPAID("POSTPAID")
}
