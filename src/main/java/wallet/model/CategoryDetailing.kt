/*
 * Category amount breakdown parsed from a JSON array; each entry that fails to parse is logged and
 * skipped instead of aborting the whole list.
 */
package wallet.model

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class CategoryDetailing(
    val category: String? = "",
    @SerializedName("category_id")
    val categoryId: String? = null,
    val amount: Int? = null,
    val color: String? = ""
) {
    companion object {
        // A new instance is built on every access
        val gson: Gson
            get() = GsonBuilder().create()

        /**
         * Gson's asJsonArray throws when the element is not an array, so only the failures of
         * single items are caught below.
         */
        fun convertJsonToList(jsonElement: JsonElement): List<CategoryDetailing> {
            val categoryList = mutableListOf<CategoryDetailing>()

            jsonElement.asJsonArray?.let {
                it.iterator().forEach { jsonElement ->
                    try {
                        // A non-object item throws here and is caught, so an array of three
                        // objects with a string in the middle yields two categories.
                        val category = convertJsonToCategory(jsonElement?.asJsonObject)
                        categoryList.add(category)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            return categoryList
        }

        /**
         * The category_id key reaches categoryId through its SerializedName; the other keys match
         * the property names.
         */
        private fun convertJsonToCategory(asJsonObject: JsonObject?): CategoryDetailing =
            gson.fromJson(asJsonObject, CategoryDetailing::class.java)
    }
}
