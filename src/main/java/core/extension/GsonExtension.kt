/*
 * Parses Gson JSON into typed values, falling back to a default or to null when the input is
 * missing, is JSON null, or fails to parse. Every Exception during parsing is caught, so callers
 * see malformed data the same way as absent data.
 */
package core.extension

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * type overrides T's class for generic targets, since T::class.java loses type arguments. Example:
 * if key "items" is absent, defaultValue is returned.
 */
inline fun <reified T : Any> Gson.parseOrDefault(
    json: JsonObject,
    key: String,
    defaultValue: T,
    type: Type? = null
): T {
    return try {
        if (json.has(key) && !json[key].isJsonNull) {
            val jsonObject = json[key]
            val finalType = type ?: T::class.java
            fromJson(jsonObject, finalType)
        } else
            defaultValue
    } catch (e: Exception) {
        defaultValue
    }
}

inline fun <reified T : Any> Gson.parseOrDefaultNullable(
    json: JsonElement?,
    defaultValue: T
): T {
    return try {
        if (json != null && !json.isJsonNull) {
            fromJson(json, T::class.java)
        } else
            defaultValue
    } catch (e: Exception) {
        defaultValue
    }
}

inline fun <reified T : Any> Gson.parseOrDefaultNullable(
    json: String?,
    defaultValue: T
): T {
    return try {
        // A whitespace-only string counts as absent, just like null.
        if (!json.isNullOrBlank()) {
            fromJson(json, T::class.java)
        } else
            defaultValue
    } catch (e: Exception) {
        defaultValue
    }
}

inline fun <reified T> Gson.parseListOfTypeOrNull(
    jsonElement: JsonElement?
): List<T>? {
    return try {
        // The anonymous TypeToken captures List<T> with the reified T, so the full generic type
        // reaches Gson.
        val listType = object : TypeToken<List<T>>() {}.type
        if (jsonElement != null && !jsonElement.isJsonNull) {
            fromJson<List<T>>(jsonElement, listType)
        } else
            null
    } catch (e: Exception) {
        null
    }
}
