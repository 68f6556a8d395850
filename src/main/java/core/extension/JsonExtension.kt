/*
 * Null-tolerant helpers over Gson trees that pull out nested objects and convert between string
 * lists and a JsonArray.
 */
package core.extension

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Returns null when the receiver is not an object or the member is missing or null. It throws if
 * the member is a non-object such as a string.
 */
fun JsonElement?.getJsonObject(memberName: String): JsonObject? {
    if (this == null || this.isJsonNull || !this.isJsonObject)
        return null
    return if (this.asJsonObject.get(memberName) == null || this.asJsonObject[memberName].isJsonNull)
        null
    else
        this.asJsonObject[memberName].asJsonObject
}


/**
 * Получить json array из List<String>?
 * */
fun List<String>?.toJsonArray(): JsonArray {
    // A null list gives an empty array. Each string must parse to a JSON object; an array or
    // primitive makes asJsonObject throw.
    val jsonArray = JsonArray()
    if (this == null)
        return jsonArray
    forEach { item ->
        jsonArray.add(
            JsonParser().parse(item).asJsonObject
        )
    }
    return jsonArray
}

/**
 * Получить List<String> из JsonArray?
 * */
fun JsonArray?.toListOfString(): List<String> {
    val list = arrayListOf<String>()
    if (this == null) return list
    // toString yields each element's JSON text, so a string element keeps its quotes: a becomes
    // "a" with the quotes included.
    forEach { jsonElement ->
        list.add(jsonElement.toString())
    }
    return list

}

fun JsonElement?.asNullableObject(): JsonObject? {
    return when {
        this == null || isJsonNull || !isJsonObject -> null
        else -> asJsonObject
    }
}
