/*
 * Request body for answerToQuestion, sent with snake_case keys. It wraps one answer with optional
 * application id, key and message id; only answer is required.
 */
package o.chat.chat_engine.model

import com.google.gson.annotations.SerializedName

data class ChatAnswerParams(
    @SerializedName("application_id")
    val applicationId: String? = null,
    @SerializedName("application_key")
    val applicationKey: String? = null,
    @SerializedName("message_id")
    val messageId: String? = null,
    @SerializedName("answer")
    val answer: ChatAnswer
)
