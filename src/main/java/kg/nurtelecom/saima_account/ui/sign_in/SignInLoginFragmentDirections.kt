/*
 * Builds navigation actions out of the login screen. One carries the login string under the
 * "login" key, which SignInPasswordFragmentArgs reads back; the other goes to the FAQ with no
 * arguments.
 */
package kg.nurtelecom.saima_account.ui.sign_in

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import kg.nurtelecom.saima_account.R

class SignInLoginFragmentDirections private constructor() {
  private data class ToPasswordFragment(
    val login: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toPasswordFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("login", this.login)
      return result
    }
  }

  companion object {
    fun toPasswordFragment(login: String): NavDirections = ToPasswordFragment(login)

    fun toFaq(): NavDirections = ActionOnlyNavDirections(R.id.toFaq)
  }
}
