package kg.o.nurtelecom.model

/**
 * Settings parameter identifiers for theme, page and language, each paired with its parameter name
 * string.
 */
enum class SettingsParameter(val parameterName: String) {
    APP_THEME("theme"),
    PAGE("page"),
    APP_LANG("language")
}
