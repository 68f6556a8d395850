/*
 * Builds the navigation actions for this fragment: an action with no arguments to the welcome
 * screen, and a tariff-screen action carrying the status string.
 */
package kg.o.nurtelecom.ui.get_bonus

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.R

class BonusNavigationFragmentDirections private constructor() {
  private data class ToBonusTariffFragment(
    val status: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toBonusTariffFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The key is stored even when status is null, so the bundle always holds it.
        result.putString("status", this.status)
        return result
      }
  }

  companion object {
    fun toWelcomeFragment(): NavDirections = ActionOnlyNavDirections(R.id.toWelcomeFragment)

    fun toBonusTariffFragment(status: String?):
        NavDirections = ToBonusTariffFragment(status)
  }
}
