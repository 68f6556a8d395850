/*
 * Builds the navigation action from the current-password screen to the new-password screen,
 * carrying the old password as its one string argument.
 */
package kg.nurtelecom.saima_account.ui.manage_saima.change_password

import android.os.Bundle

import androidx.navigation.NavDirections

import kg.nurtelecom.saima_account.R

/**
 * The private constructor means instances come only through the companion factory.
 */
class ActualPasswordFragmentDirections private constructor() {
  private data class ToNewPassword(
    val oldPassword: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toNewPassword

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The key "oldPassword" must match the key that NewPasswordFragmentArgs.fromBundle reads.
      result.putString("oldPassword", this.oldPassword)
      return result
    }
  }

  companion object {
    fun toNewPassword(oldPassword: String): NavDirections = ToNewPassword(oldPassword)

  }
}
