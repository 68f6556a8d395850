/*
 * Builds argument-free navigation directions for the toFaq action; the private constructor leaves
 * only the companion factory usable.
 */
package kg.nurtelecom.saima_account.ui.sign_in

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import kg.nurtelecom.saima_account.R

class SignInPasswordFragmentDirections private constructor() {

  companion object {
    fun toFaq(): NavDirections =
      ActionOnlyNavDirections(R.id.toFaq)
  }
}
