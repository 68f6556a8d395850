/*
 * Builds the navigation actions that leave the subnumbers screen. Two actions carry no arguments,
 * and the details action puts its number and title into a Bundle under fixed keys.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import kg.o.nurtelecom.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class SubnumbersFragmentDirections private constructor() {
  private data class ToDetailsFragment(
    public val subnumber: String,
    public val title: String
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toDetailsFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        // These keys must match the argument names that the details destination reads.
        result.putString("subnumber", this.subnumber)
        result.putString("title", this.title)
        return result
      }
  }

  public companion object {
    public fun toAddSubnubmer(): NavDirections =
        ActionOnlyNavDirections(R.id.toAddSubnubmer)

    public fun toAdminNumbers(): NavDirections =
        ActionOnlyNavDirections(R.id.toAdminNumbers)

    public fun toDetailsFragment(subnumber: String, title: String): NavDirections =
        ToDetailsFragment(subnumber, title)
  }
}
