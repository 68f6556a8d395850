package kg.nurtelecom.chat_engine.model

import java.io.Serializable

data class WebViewProperties(val fileType: WebViewFileTypes? = null) : Serializable
