/*
 * Counts created and confirmed subscriptions read from JSON, both starting at zero.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName

data class SubscriptionCount(
  @SerializedName("subscription_created")
  var created: Int = 0,
  @SerializedName("subscription_confirmed")
  var confirmed: Int = 0
) {
  /**
   * True when the sum is positive: created 0 and confirmed 2 gives true; both 0 gives false.
   */
  fun hasSubscription(): Boolean = (confirmed + created) > 0
}
