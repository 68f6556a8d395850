/*
 * Builds the navigation action that carries the chosen subscription to the payment-source
 * confirmation destination. The outer class has a private constructor, so the companion factory is
 * the only entry point.
 */
package kg.nurtelecom.subscriptions.ui.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.nurtelecom.subscriptions.R

class SubscriptionConfirmationFragmentDirections private constructor() {
  private data class ToPaymentSourceConfirmationFragment(
    val subscription: Serializable
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toPaymentSourceConfirmationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is not a supertype of Serializable, so this check is false. The next branch
      // then stores the value with putSerializable under the key "subscription", which the
      // receiving screen must read back.
      if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putParcelable("subscription", this.subscription as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putSerializable("subscription", this.subscription as Serializable)
      } else {
        throw UnsupportedOperationException(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    public fun toPaymentSourceConfirmationFragment(subscription: Serializable): NavDirections =
        ToPaymentSourceConfirmationFragment(subscription)
  }
}
