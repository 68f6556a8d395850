/*
 * Min and max bounds for one payment type, with their LimitErrors; the bounds default to 0.0 but
 * are nullable.
 */
package kg.o.nurtelecom.network_api.wallet.model

import storage.database.wallet.model.PaymentType
import java.io.Serializable

data class PaymentLimit(
    val paymentType: PaymentType? = null,
    val min: Double? = 0.0,
    val max: Double? = 0.0,
    val errors: LimitErrors? = null
) : Serializable
