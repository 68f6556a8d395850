/*
 * Builds a Gson whose serialization, but not deserialization, drops every field annotated with
 * Exclude and leaves HTML characters such as < unescaped.
 */
package kg.o.nurtelecom.network_api.utils

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import core.utils.Exclude

object GsonWithExclude {

    fun get(): Gson =
    GsonBuilder()
            .addSerializationExclusionStrategy(getStrategy())
            .disableHtmlEscaping()
            .create()

    private fun getStrategy(): ExclusionStrategy = object : ExclusionStrategy {
        override fun shouldSkipField(f: FieldAttributes?): Boolean {
            return f?.getAnnotation(Exclude::class.java) != null
        }

        // Filtering is per field only; no class is skipped whole.
        override fun shouldSkipClass(clazz: Class<*>?) = false
    }

}
