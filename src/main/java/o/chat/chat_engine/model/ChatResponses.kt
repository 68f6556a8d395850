/*
 * Keeps responseItem as raw JSON so it can be parsed according to responseType.
 */
package o.chat.chat_engine.model

import com.google.gson.JsonElement

data class ChatResponses(
    val responseType: ChatResponseType,
    val responseItem: JsonElement
)
