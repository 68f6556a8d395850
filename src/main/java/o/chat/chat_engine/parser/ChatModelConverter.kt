/*
 * Turns server chat data into view-model objects. Messages go through MessageMapper, and each
 * parse method picks the ChatResponses entries of one response type and deserializes their item
 * JSON with one shared Gson. Form entries then pass through InputFormMapper. The parse methods do
 * not depend on each other and can run in any order on the same list.
 */
package o.chat.chat_engine.parser

import com.google.gson.Gson
import kg.nurtelecom.chat_engine.model.ChatButton
import kg.nurtelecom.chat_engine.model.InputField
import o.credits.new_ui.input_form.input_forms_model.InputForm
import kg.nurtelecom.chat_engine.model.MessageAdapterItem
import kg.nurtelecom.chat_engine.model.WebView
import o.chat.chat_engine.model.ChatResponseType
import o.chat.chat_engine.model.ChatResponses
import o.chat.chat_engine.model.FormInfoJson
import o.chat.chat_engine.model.Message
import o.chat.chat_engine.model.RetryInfo

open class ChatModelConverter {
    /**
     * Both mappers are open, so a subclass can supply its own mapping while the parse methods stay
     * unchanged.
     */
    protected open val messageMapper = MessageMapper()
    protected open val inputFormMapper = InputFormMapper()
    private val gson = Gson()

    open fun parseMessages(
        messages: List<Message>?,
        isDarkTheme: Boolean = false
    ): List<MessageAdapterItem>? {
        // A null list gives null rather than an empty list, and the shared Gson is handed to the
        // mapper for table content.
        return messages?.mapNotNull {
            messageMapper.map(
                it,
                isDarkTheme,
                gson
            )
        }
    }

    /**
     * Keeps every BUTTON entry in its original order and drops items that Gson turns into null.
     */
    open fun parseChatButtons(response: List<ChatResponses>?): List<ChatButton>? {
        return response
            ?.filter { it.responseType == ChatResponseType.BUTTON }
            ?.mapNotNull { gson.fromJson(it.responseItem, ChatButton::class.java) }
    }

    /**
     * Null forms are dropped before InputFormMapper runs, so the mapper never receives a null
     * form.
     */
    open fun parseInputForms(response: List<ChatResponses>?): List<InputForm>? {
        return response
            ?.filter { it.responseType == ChatResponseType.INPUT_FORM }
            ?.mapNotNull { gson.fromJson(it.responseItem, FormInfoJson::class.java) }
            ?.map {
                inputFormMapper.map(it)
            }
    }

    open fun parseRetry(response: List<ChatResponses>?): RetryInfo? {
        return response
            ?.firstOrNull { it.responseType == ChatResponseType.RETRY }
            ?.let {
                // A RETRY entry whose item is JSON null still yields a RetryInfo, built from the
                // string RETRY and null, instead of a null result.
                if (it.responseItem.isJsonNull) {
                    RetryInfo("RETRY", null)
                } else {
                    gson.fromJson(it.responseItem, RetryInfo::class.java)
                }
            }
    }

    /**
     * Only the first INPUT_FIELD entry is used and later ones are ignored. A list without one
     * gives null.
     */
    open fun parseInputField(response: List<ChatResponses>?): InputField? {
        return response
            ?.firstOrNull { it.responseType == ChatResponseType.INPUT_FIELD }
            ?.let { gson.fromJson(it.responseItem, InputField::class.java) }
    }

    open fun parseWebView(response: List<ChatResponses>?): List<WebView>? {
        return response
            ?.filter { it.responseType == ChatResponseType.WEB_VIEW }
            ?.mapNotNull { gson.fromJson(it.responseItem, WebView::class.java) }
    }

}
