/*
 * Builds NavDirections for the navigator's three actions, each pairing an action id from R.id with
 * an argument Bundle. The private constructor and private data classes mean callers get directions
 * only through the companion factories.
 */
package kg.nurtelecom.subscriptions.ui.navigator

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.nurtelecom.subscriptions.R

class SubscriptionNavigatorFragmentDirections private constructor() {
  /**
   * As a data class, two instances with the same id are equal. getArguments creates a new Bundle
   * on each call and stores the id under the key "id".
   */
  private data class ToSubscriptionDetailsFragment(
    val id: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toSubscriptionDetailsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  private data class ToSubscriptionConfirmationFragment(
    val id: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toSubscriptionConfirmationFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries no arguments, so this action passes an empty Bundle.
     */
    fun toMainSubscriptionsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toMainSubscriptionsFragment)

    fun toSubscriptionDetailsFragment(id: String): NavDirections =
        ToSubscriptionDetailsFragment(id)

    fun toSubscriptionConfirmationFragment(id: String): NavDirections =
        ToSubscriptionConfirmationFragment(id)

  }
}
