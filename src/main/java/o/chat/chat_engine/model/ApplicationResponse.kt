/*
 * Gson model of a chat backend reply: application identity and status, plus messages and response
 * options. Any field may be null.
 */
package o.chat.chat_engine.model

import com.google.gson.annotations.SerializedName

data class ApplicationResponse(
    @SerializedName("application_id")
    val applicationId: String? = null,
    @SerializedName("application_key")
    val applicationKey: String? = null,
    @SerializedName("application_status")
    val applicationStatus: ApplicationStatus? = null,
    val messages: List<Message>? = null,
    val responses: List<ChatResponses>? = null
)
