/*
 * Converts chat Message models into adapter items. Price-plan content becomes a TableMessage
 * parsed from the content JSON. Every other content type becomes a plain message whose content
 * type and message type are translated by the extension mappers.
 */
package o.chat.chat_engine.parser

import com.google.gson.Gson
import kg.nurtelecom.chat_engine.model.MessageAdapterItem
import kg.nurtelecom.chat_engine.model.MessageStatus
import o.chat.chat_engine.model.MessageType
import kg.nurtelecom.chat_engine.model.TableMessage
import o.chat.chat_engine.model.Message
import o.chat.chat_engine.model.MessageContentType

open class MessageMapper {
    open fun map(message: Message, isDarkTheme: Boolean = false, gson: Gson): MessageAdapterItem {
        return when (message.contentType) {
            MessageContentType.PRICE_PLAN_CONFIG -> {
                message.parseTableMessageView(gson)
            }
            else -> {
                // Plain messages are always created with status DONE, and their content is passed
                // through as it is.
                kg.nurtelecom.chat_engine.model.Message(
                    message.id,
                    message.content,
                    message.contentType.mapMessageContentType(),
                    message.messageType.mapMessageType(),
                    MessageStatus.DONE,
                )
            }
        }
    }

    open fun Message.parseTableMessageView(gson: Gson): TableMessage {
        val content = this.content
        // Unparseable table content falls back to an empty table
        val rows = try {
            // Null or blank content skips Gson and gives null rows. Gson parses a JSON array into
            // a List, and nested arrays also become Lists.
            if (!content.isNullOrBlank()) gson.fromJson(content, List::class.java) else null
        } catch (e: Exception) {
            null
        }
        return TableMessage(
            id,
            messageType.mapMessageType(),
            rows as List<List<String>>?
        )
    }

    /**
     * Maps each value to the same-named value of the imported MessageType.
     */
    open fun o.chat.chat_engine.model.MessageType.mapMessageType() = when (this) {
        o.chat.chat_engine.model.MessageType.SYSTEM -> MessageType.SYSTEM
        o.chat.chat_engine.model.MessageType.USER -> MessageType.USER
    }

    /**
     * Neither when expression has an else branch, so a new enum value fails compilation until it
     * is mapped here. PRICE_PLAN_CONFIG maps to TEXT.
     */
    open fun MessageContentType.mapMessageContentType() = when (this) {
        MessageContentType.PRICE_PLAN_CONFIG -> kg.nurtelecom.chat_engine.model.MessageContentType.TEXT
        MessageContentType.TEXT -> kg.nurtelecom.chat_engine.model.MessageContentType.TEXT
        MessageContentType.TEXT_HTML -> kg.nurtelecom.chat_engine.model.MessageContentType.TEXT_HTML
        MessageContentType.IMAGE_URL -> kg.nurtelecom.chat_engine.model.MessageContentType.IMAGE_URL
    }
}
