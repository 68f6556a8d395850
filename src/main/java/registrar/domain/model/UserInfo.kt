/*
 * Holds a person's name, identity, contact, home address and visa address data, and turns it into
 * a multipart form body. asFormData serializes the object with the given Gson into a JSON tree and
 * adds each top-level property as one text form part.
 */
package registrar.domain.model

import com.google.gson.Gson
import okhttp3.MultipartBody

/**
 * Every property has a default, so an empty instance can be built and filled in field by field.
 */
data class UserInfo(var firstName: String = "",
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
                    var secretWord: String = "") {

    fun asFormData(gson: Gson): MultipartBody {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // Form keys are the property names as the passed Gson names them.
        val json = gson.toJsonTree(this).asJsonObject
        json.keySet().forEach { key ->
            key?.let {
                // Numbers become decimal text, so regionId 5 is sent as "5". A null property would
                // throw here if the Gson serializes nulls; with Gson's default it is omitted and
                // sends no part.
                builder.addFormDataPart(key, json[key].asString)
            }
        }
        return builder.build()
    }
}
