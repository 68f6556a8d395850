package kg.nurtelecom.chat_engine.model

enum class ValidationType {
    REQUIRED,
    REGEX
}
