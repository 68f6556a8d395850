/*
 * Pairs a FlowResponseType with its response item, kept as unparsed Gson JSON.
 */
package o.credits.model.process_flow

import com.google.gson.JsonElement

data class FlowAllowedAnswer(val responseType: FlowResponseType, val responseItem: JsonElement)
