/*
 * Builds the navigation action from payment source confirmation to OTP confirmation. The arguments
 * bundle carries id, fromEdit and otpTimeout under those exact key names, which the destination
 * must read with matching keys and types.
 */
package kg.nurtelecom.subscriptions.ui.edit

import android.os.Bundle
import androidx.navigation.NavDirections
import kg.nurtelecom.subscriptions.R

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class PaymentSourceConfirmationFragmentDirections private constructor() {
  private data class ToOtpConfirmationFragment(
    val id: String,
    val fromEdit: Boolean,
    val otpTimeout: Long
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toOtpConfirmationFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("id", this.id)
      result.putBoolean("fromEdit", this.fromEdit)
      result.putLong("otpTimeout", this.otpTimeout)
      return result
    }
  }

  companion object {
    fun toOtpConfirmationFragment(
      id: String,
      fromEdit: Boolean,
      otpTimeout: Long
    ): NavDirections = ToOtpConfirmationFragment(id, fromEdit, otpTimeout)
  }
}
