package storage.database.wallet.model

import com.google.gson.Gson
import okhttp3.MultipartBody

/**
 * Holds the fields of an identification application and turns them into a multipart form body.
 * asFormData serializes the object to a JSON tree with the given Gson and adds each top-level key
 * as a form part holding its string value. Property names, or any naming policy set on that Gson,
 * therefore become the part names. Under Gson's default settings, null properties are dropped from
 * the tree and send no part, and numbers are sent in their string form.
 */
data class IdentificationApplicationData(
    var primaryKey: Long? = 0,
    var firstName: String = "",
    var lastName: String = "",
    var middleName: String? = null,
    var inn: Long = 0,
    var passportNumber: String = "",
    var email: String? = null,
    var contactPhone: String = "",
    var regionId: Int = 0,
    var areaId: Int = 0,
    var cityId: Int = 0,
    var street: String = "",
    var house: String = "",
    var flat: String? = null,
    var visaRegionId: Int = 0,
    var visaAreaId: Int = 0,
    var visaCityId: Int = 0,
    var visaStreet: String = "",
    var visaHouse: String = "",
    var visaFlat: String? = null,
    var secretWord: String = "",
) {
    fun asFormData(gson: Gson): MultipartBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        val jsonObject = gson.toJsonTree(this).asJsonObject
        jsonObject.keySet().forEach {
            if (it != null) {
                builder.addFormDataPart(it, jsonObject.get(it).asString)
            }
        }
        return builder.build()
    }
}
