/*
 * Wraps an optional receipt image string, serializable for passing between components.
 */
package kg.o.nurtelecom.network_api.wallet.model

import java.io.Serializable

data class ReceiptImage(
  val image: String? = null
) : Serializable
