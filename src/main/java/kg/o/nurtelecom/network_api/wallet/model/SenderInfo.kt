/*
 * Holds the sender's payment sources in a list that can be reassigned and has no default.
 */
package kg.o.nurtelecom.network_api.wallet.model

import java.io.Serializable

data class SenderInfo(
  var paymentMethods: List<PaymentSource>
) : Serializable
