/*
 * Pairs an optional item type with its raw Gson JSON payload, left unparsed here.
 */
package o.chat.chat_engine.model

import com.google.gson.JsonElement
import java.io.Serializable

data class FormItemJson(
    val formItemType: FormItemType?,
    val formItem: JsonElement?
): Serializable {
}
