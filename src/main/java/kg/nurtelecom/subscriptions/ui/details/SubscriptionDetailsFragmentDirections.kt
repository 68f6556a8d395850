/*
 * Builds the navigation action from the details screen to the edit screen. It carries the
 * subscription as a Serializable under the bundle key "subscription".
 */
package kg.nurtelecom.subscriptions.ui.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.nurtelecom.subscriptions.R

class SubscriptionDetailsFragmentDirections private constructor() {
  companion object {
    fun toSubscriptionEditFragment(subscription: Serializable): NavDirections =
        ToSubscriptionEditFragment(subscription)
  }

  private data class ToSubscriptionEditFragment(
    val subscription: Serializable
  ) : NavDirections {
    /**
     * The action id must match the action defined in the navigation graph under this resource id.
     */
    override fun getActionId(): Int = R.id.toSubscriptionEditFragment

    @SuppressWarnings("CheckResult")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Serializable is not a subtype of Parcelable, so this check is false and the next one is
        // true: the subscription is always stored with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putParcelable("subscription", this.subscription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putSerializable("subscription", this.subscription as Serializable)
        } else {
          throw UnsupportedOperationException(Serializable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
