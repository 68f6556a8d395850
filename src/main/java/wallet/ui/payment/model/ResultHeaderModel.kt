package wallet.ui.payment.model

/**
 * Модель заголовка для экрана результата платежа.
 */
data class ResultHeaderModel(
    val successMessage: String? = null,
    val errorMessage: String? = null,
    val transactionPrefix: String = ""
)
