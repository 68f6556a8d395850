/*
 * Holds one service location that Gson decodes from JSON, where the address may come under either
 * of two keys. The model is marked for Parceler and is also Serializable. For the Type field, the
 * JSON name is one less than the constant's value, so "0" gives OFFICE with value 1.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.parceler.Parcel

@Parcel
data class ServiceCenter(
    var idInDB: Long? = null,
    @SerializedName(value = "id") var officeId: Long? = null,
    var title: String? = null,
    @SerializedName("type") var type: Type? = null,
    var lat: Double? = null,
    var lng: Double? = null,
    @SerializedName(value = "address", alternate = ["adress"]) var address: String? = null,
    @SerializedName(value = "work_time") var workTime: String? = "",
    var phone: String? = "",
    var distance: Double? = 0.0
) : Serializable {

    fun getTitleFromAddress(): String {
        // Keeps only the text before the first line break, so "A St 5\nFloor 2" gives "A St 5". A
        // null address gives "", and so does an empty one.
        return address?.split("\n")?.get(0) ?: ""
    }

    enum class Type(var value: Int) {
        @SerializedName(value = "0") OFFICE(1),
        @SerializedName(value = "1") TERMINAL(2),
        @SerializedName(value = "2") CASH_OUT_TERMINAL(3)
    }
}
