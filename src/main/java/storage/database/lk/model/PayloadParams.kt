/*
 * Wraps an optional group id and converts it to and from JSON with Gson.
 */
package storage.database.lk.model

import com.google.gson.Gson

data class PayloadParams(
        var groupId: Long? = null
) {
    fun serialize(): String {
        val gson = Gson()
        return gson.toJson(this)
    }
    companion object {
        /**
         * Any parse exception is swallowed and the result is null, so callers must handle a null
         * return.
         */
        fun deserialize(json: String): PayloadParams? {
            var payloadParams: PayloadParams? = null
            try {
                val gson = Gson()
                payloadParams = gson.fromJson(json, PayloadParams::class.java)
            } catch (e: Exception) {
            }
            return payloadParams
        }
    }
}
