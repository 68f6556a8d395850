package kg.o.nurtelecom.model

/**
 * Тип уведомлений: отражающиеся внутри приложения и на экранах приветствия
 */
enum class NotificationType {
    /**
     * Only these two places exist for showing a notification.
     */
    IN_APP,
    WELCOME_SCREEN
}
