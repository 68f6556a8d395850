/*
 * Pairs an untyped answer payload with a string naming its kind.
 */
package o.chat.chat_engine.model

import java.io.Serializable

/**
 * Serialization succeeds only if content is itself Serializable.
 */
data class AdditionalContent(val content: Any, val additionalContentType: String): Serializable
