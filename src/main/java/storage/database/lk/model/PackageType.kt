/*
 * Lists service categories with numeric ids. Gson maps the JSON strings "1" to "4" onto them,
 * while UNKNOWN matches only its own constant name.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName

enum class PackageType(val id: Int) {
    UNKNOWN(-1),
    @SerializedName("1")
    INTERNET(1),
    @SerializedName("2")
    SMS_INSIDE_NETWORK(2),
    @SerializedName("3")
    CALL_INSIDE_NETWORK(3),
    @SerializedName("4")
    CALL_OUTSIDE_NETWORK(4)
}
