/*
 * Holds a titled form, identified by formId, as an ordered list of items.
 */
package o.chat.chat_engine.model

import java.io.Serializable

data class FormInfoJson(
    val formId: String,
    val title: String,
    val formItems: List<FormItemJson>,
): Serializable
