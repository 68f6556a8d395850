/*
 * Pairs a form item type with its raw JSON, which is kept unparsed here.
 */
package o.credits.model.process_flow

import com.google.gson.JsonElement
import java.io.Serializable

data class FormItemJson(
    val formItemType: FormItemType?,
    val formItem: JsonElement?
) : Serializable
