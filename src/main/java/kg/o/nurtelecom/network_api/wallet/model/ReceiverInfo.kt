/*
 * Carries the receiver's display texts and logo; the texts default to empty, the logo to null.
 */
package kg.o.nurtelecom.network_api.wallet.model

import java.io.Serializable

data class ReceiverInfo(
  val recieverTitle: String? = "",
  val receiverSubtitle: String? = "",
  val receiverLogo: String? = null
) : Serializable
