/*
 * Holds the outcome of a composite requisite: a raw JSON-object string, a list of JSON-encoded
 * entries, and a completeness state. The state is derived once, in the initializer, by counting
 * how many of the string's fields are non-empty. addJsonArray merges the stored entries into an
 * incoming array by their code, and stores the merged list.
 */
package wallet.model

import com.google.gson.JsonArray
import core.extension.toJsonArray
import core.extension.toListOfString
import java.io.Serializable
import org.json.JSONObject
import testing.OpenForTesting

@OpenForTesting
data class CompositeRequisiteResult(
    var resultString: String = "",
    var resultJsonArray: List<String>? = null
) : Serializable {

    /**
     * Set only by updateState, which runs only from init, so a later assignment to resultString
     * leaves this value unchanged.
     */
    var state: Completeness = Completeness.EMPTY

    init {
        updateState()
    }

    object JsonKey {
        const val CODE = "code"
        const val NAME = "name"
        const val VALUE = "value"
        const val CODE_VALUE = "code_value"
    }

    enum class Completeness {
        EMPTY, PARTIAL, FULL
    }

    // Appends the stored entries whose code is not yet present in jsonArray, then stores the merged result
    fun addJsonArray(jsonArray: JsonArray?) {
        if (jsonArray != null) {
            // Codes are compared as Gson elements, so a match needs equal JSON values, not merely
            // equal text.
            val codes = jsonArray.map {
                it.asJsonObject[JsonKey.CODE]
            }
            val missingEntries = JsonArray()
            resultJsonArray.toJsonArray().forEach { jsonElement ->
                if (!codes.contains(jsonElement.asJsonObject[JsonKey.CODE])) {
                    missingEntries.add(jsonElement)
                }
            }
            // This mutates the caller's array. For example, incoming codes A,B plus stored A,C
            // give A,B,C, with the incoming A kept.
            jsonArray.addAll(missingEntries)
            resultJsonArray = jsonArray.toListOfString()
        }
    }

    private fun updateState() {
        var fieldCount = 0
        var filledFieldCount = 0

        // Any exception, including the unparseable default empty string, yields EMPTY.
        state = try {
            val jsonObject = JSONObject(resultString)
            jsonObject.keys().forEach {
                fieldCount++

                if (!jsonObject.getString(it).isNullOrEmpty()) {
                    filledFieldCount++
                }
            }

            when {
                // For example, {"a":"x","b":""} gives 2 fields with 1 filled, so PARTIAL. An empty
                // object {} counts as EMPTY.
                filledFieldCount == 0 -> Completeness.EMPTY
                fieldCount == filledFieldCount -> Completeness.FULL
                else -> Completeness.PARTIAL
            }
        } catch (e: Exception) {
            Completeness.EMPTY
        }
    }
}
