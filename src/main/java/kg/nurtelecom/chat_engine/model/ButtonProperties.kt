package kg.nurtelecom.chat_engine.model

import java.io.Serializable

/**
 * identifier is the button's own value (e.g. the price plan chosen before); formIdToOpen and
 * webViewIdToOpen name the input form or web view that the button opens.
 */
data class ButtonProperties(
    val identifier: String? = null,
    val formIdToOpen: String? = null,
    val webViewIdToOpen: String? = null
) : Serializable
