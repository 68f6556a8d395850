/*
 * Describes an action offered after a payment. Gson parses it from JSON, and it can travel through
 * Java serialization or Parceler.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.parceler.Parcel

@Parcel()
data class PostPaymentAction(
  @SerializedName("button_title")
  val buttonTitle: String = "",
  val type: ActionType? = null,
  val link: String? = null,
  val message: String? = null,
  val title: String? = null
) : Serializable
