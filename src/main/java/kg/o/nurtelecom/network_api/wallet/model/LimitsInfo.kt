/*
 * Pairs a transaction type with its payment limits, both optional.
 */
package kg.o.nurtelecom.network_api.wallet.model

import java.io.Serializable

data class LimitsInfo(
    val type: TransactionType? = null,
    val limits: List<PaymentLimit>? = null
) : Serializable
