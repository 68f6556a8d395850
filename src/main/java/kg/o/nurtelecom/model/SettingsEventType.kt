package kg.o.nurtelecom.model

/**
 * The settings actions that can be logged, each paired with the event name string that gets
 * recorded.
 */
enum class SettingsEventType(val eventName: String) {
    APP_THEME("design_theme"),
    DEFAULT_PAGE("default_page"),
    APP_LANGUAGE("choose_language")
}
