/*
 * Carries a date range and paging parameters and converts them to and from JSON with Gson. The
 * property names appear unchanged as JSON keys.
 */
package storage.database.lk.model

import com.google.gson.Gson

data class PayLoadPaging (
        var date_from: String? = "",
        var date_to: String? = "",
        var page_number: Int? = 0,
        var items_per_page: Int? = 0
) {
    fun serialize(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
    companion object {
        /**
         * Returns null instead of throwing when parsing fails, so callers must check the result.
         */
        fun deserialize(json: String): PayLoadPaging? {
            var payloadParams: PayLoadPaging? = null
            try {
                val gson = Gson()
                payloadParams = gson.fromJson(json, PayLoadPaging::class.java)
            } catch (e: Exception) {
            }
            return payloadParams
        }
    }
}
