package kg.nurtelecom.chat_engine.model

enum class FormItemType {
    INPUT_FIELD,
    GROUP_BUTTON_FORM_ITEM,
    DROP_DOWN_FORM_ITEM,
    DATE_PICKER_FORM_ITEM
}
