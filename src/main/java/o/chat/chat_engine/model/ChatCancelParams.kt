/*
 * Body for cancelApplication; both fields are required and non-null.
 */
package o.chat.chat_engine.model

import com.google.gson.annotations.SerializedName

data class ChatCancelParams(
    @SerializedName("applicationId")
    val applicationId: String,
    val processKey: String
)
