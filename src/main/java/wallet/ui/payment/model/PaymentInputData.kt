/*
 * Holds mutable, serializable payment input: requisite, service, amount and optional payment
 * source, each defaulting to empty, zero or null.
 */
package wallet.ui.payment.model

import java.io.Serializable
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource
import wallet.model.Service

data class PaymentInputData(
    var requisite: String = "",
    var userFields: String = "",
    var serviceId: Long = 0,
    var service: Service? = null,
    var amountSom: Double = 0.0,
    var fixedAmount: Boolean = false,
    var requisiteHolder: String = "",
    var customPaymentSource: PaymentSource? = null,
) : Serializable {
    /**
     * Returns requisiteHolder unless it is empty, then falls back to requisite.
     */
    fun requisiteDetails(): String = requisiteHolder.ifEmpty { requisite }
}
