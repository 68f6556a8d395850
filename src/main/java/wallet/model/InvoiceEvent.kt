package wallet.model

/**
 * Sealed, so adding a subtype makes every exhaustive when over InvoiceEvent fail to compile until
 * it is handled.
 */
sealed class InvoiceEvent: Event() {
    /**
     * Счет создан успешно | успешный платеж
     */
    class InvoiceCreatedSuccessfully(val requisite: String): InvoiceEvent()

    /**
     * При отправке произошла ошибка
     */
    class InvoiceCreatedFailed(val message: String): InvoiceEvent()

    /**
     * Счет отменен
     */
    object InvoiceCanceled: InvoiceEvent()

    /**
     * Средства не начислены
     */
    object InvoiceFundsReturned: InvoiceEvent()

    /**
     * Средства уже начислены
     */
    object FundsAlreadyReturned: InvoiceEvent()

    /**
     * Недостаточно средств для оплаты счета
     */
    object NotEnoughMoney: InvoiceEvent()

    /**
     * Открытие ManualFines с введенным ИНН
     */
    class OpenManualFines(val inn: String?): InvoiceEvent()
}
