/*
 * Navigation directions for leaving the main subscriptions screen. Each factory wraps a
 * subscription id in a private data class whose action id selects the graph action and whose
 * argument bundle carries the id.
 */
package kg.nurtelecom.subscriptions.ui.main

import android.os.Bundle

import androidx.navigation.NavDirections

import kg.nurtelecom.subscriptions.R

/**
 * The private constructor means only the companion factories are used, never an instance.
 */
class MainSubscriptionsFragmentDirections private constructor() {
  companion object {
    fun toSubscriptionDetailsFragment(id: String): NavDirections =
        ToSubscriptionDetailsFragment(id)

    fun toSubscriptionConfirmationFragment(id: String): NavDirections =
        ToSubscriptionConfirmationFragment(id)
  }

  private data class ToSubscriptionDetailsFragment(
    val id: String,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toSubscriptionDetailsFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The destination must read its argument under this same "id" key.
        result.putString("id", this.id)
        return result
      }
  }

  private data class ToSubscriptionConfirmationFragment(
    val id: String,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toSubscriptionConfirmationFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }
}
