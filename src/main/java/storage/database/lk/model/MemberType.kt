/*
 * Two member types; Gson reads each from its same-named JSON string.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
enum class MemberType {
    @SerializedName("DEFAULT")
    DEFAULT,

    @SerializedName("VIP")
    VIP
}
