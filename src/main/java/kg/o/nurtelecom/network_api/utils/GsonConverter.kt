/*
 * Builds a Gson that maps Date to and from epoch milliseconds and tolerates a PassportAddress sent
 * as a primitive; each get() call builds a new instance.
 */
package kg.o.nurtelecom.network_api.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer

import java.util.Date

import kg.o.nurtelecom.network_api.location.models.PassportAddress

object GsonConverter {

    fun get(): Gson = kotlin.run {
        val dateSerializer =
                JsonSerializer<Date> { src, _, _ -> if (src == null) null else JsonPrimitive(src.time) }
        val dateDeserializer =
                JsonDeserializer<Date> { json, _, _ -> if (json == null) null else Date(json.asLong) }
        // A primitive in place of the address object, such as a string, becomes null; objects go
        // through a plain Gson, which also keeps this deserializer from calling itself.
        val passportAddressDeserializer =
                JsonDeserializer<PassportAddress> { json, typeOfT, _ ->
                    if (json != null && !json.isJsonPrimitive)
                        Gson().fromJson<PassportAddress>(json, typeOfT)
                    else null
                }
        GsonBuilder().registerTypeAdapter(Date::class.java, dateSerializer)
                .registerTypeAdapter(Date::class.java, dateDeserializer)
                .registerTypeAdapter(PassportAddress::class.java, passportAddressDeserializer).create()
    }
}
