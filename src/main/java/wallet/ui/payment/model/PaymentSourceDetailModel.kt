/*
 * Holds display data for a payment source; balance and amount stay mutable strings.
 */
package wallet.ui.payment.model

data class PaymentSourceDetailModel(
    val title: String? = null,
    val logo: Any? = null,
    val moneyTransferServiceLogo: String? = null,
    var balance: String? = "",
    var amount: String = ""
)
