package kg.o.nurtelecom.ui.get_bonus.bonus_otp

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.R

/**
 * Provides the argument-free navigation action from the welcome screen to the code-entry screen;
 * the private constructor leaves only the companion factory.
 */
class WelcomeFragmentDirections private constructor() {
  companion object {
    fun toBonusOtpFragment(): NavDirections = ActionOnlyNavDirections(R.id.toBonusOtpFragment)
  }
}
