package kg.nurtelecom.chat_engine.model

import java.io.Serializable
import o.credits.model.process_flow.WebViewProperties

data class WebView(val id: String, val url: String? = null, val properties: WebViewProperties? = null) : Serializable
