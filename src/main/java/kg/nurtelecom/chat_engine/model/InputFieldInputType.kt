package kg.nurtelecom.chat_engine.model

enum class InputFieldInputType {
    TEXT, TEXT_ALL_CAPS, NUMBER
}
