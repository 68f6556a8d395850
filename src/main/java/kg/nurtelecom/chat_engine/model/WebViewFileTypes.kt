package kg.nurtelecom.chat_engine.model

enum class WebViewFileTypes {
    PDF
}
