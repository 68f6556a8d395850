package wallet.model

/**
 * Sealed, so a when over HistoryEvent can be exhaustive. Object cases are shared singletons; class
 * cases make a new instance each time.
 */
sealed class HistoryEvent: Event() {
    /**
     * Детализация отправлена на email
     */
    object ShowSentDialog : HistoryEvent()

    /**
     * Ошибка при отправке детализации на email
     */
    class OrderDetailingError(val message: String): HistoryEvent()

    /**
     * Запрос на отправку детализации отправлен
     */
    object OrderDetailingSent : HistoryEvent()

    /**
     * Получен email
     */
    class OrderDetailingEmailFetched(val email: String) : HistoryEvent()

    /**
     * email не получен
     */
    object OrderDetailingNoEmail: HistoryEvent()

    /**
     * Требуется подтверждение отправки кассового чека
     */
    class ConfirmationNeeded(val email: String, val timeOut: Long): HistoryEvent()

    /**
     * Нет необходимости в подтверждении отправки кассового чека
     */
    class ConfirmationNotNeeded(val email: String): HistoryEvent()
}
