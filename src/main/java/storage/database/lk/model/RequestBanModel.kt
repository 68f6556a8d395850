/*
 * Holds the ban, locale, user type and msisdn of a request, and converts them to and from JSON
 * with Gson.
 */
package storage.database.lk.model

import com.google.gson.Gson

data class RequestBanModel(
    var ban: String? = null,
    var childBan: String? = "",
    var locale: String? = "",
    var userType: LKUserType? = null,
    var msisdn: String? = null
) {

    companion object {
        /**
         * Any parse exception is swallowed, so malformed JSON yields null rather than an error.
         */
        fun deserialize(json: String): RequestBanModel? {
            var model: RequestBanModel? = null
            try {
                model = Gson().fromJson(json, RequestBanModel::class.java)
            } catch (ignored: Exception) {
            }
            return model
        }
    }

    fun serialize(): String {
        return Gson().toJson(this)
    }
}
