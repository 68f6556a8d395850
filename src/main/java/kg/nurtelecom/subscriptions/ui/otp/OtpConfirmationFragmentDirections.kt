/*
 * Builds the navigation actions that leave the OTP confirmation screen. Each companion factory
 * returns a private NavDirections data class that pairs a result destination's action ID with a
 * Bundle of its arguments. The private constructor and private classes leave these factories as
 * the only way to create them.
 */
package kg.nurtelecom.subscriptions.ui.otp

import android.os.Bundle
import androidx.navigation.NavDirections
import kg.nurtelecom.subscriptions.R

class OtpConfirmationFragmentDirections private constructor() {
  private data class ToSucceedResultFragment(
    val deeplink: String? = null,
    val fromEdit: Boolean,
    val id: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toSucceedResultFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // A null deeplink is still written under its key, so the key is always present in the
      // bundle.
      result.putString("deeplink", this.deeplink)
      result.putBoolean("fromEdit", this.fromEdit)
      result.putString("id", this.id)
      return result
    }
  }

  /**
   * Carries the same arguments as the success action minus deeplink, so the failure destination
   * never receives a link.
   */
  private data class ToFailedResultFragment(
    val fromEdit: Boolean,
    val id: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toFailedResultFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("fromEdit", this.fromEdit)
      result.putString("id", this.id)
      return result
    }
  }

  companion object {
    fun toSucceedResultFragment(
      deeplink: String? = null,
      fromEdit: Boolean,
      id: String
    ): NavDirections = ToSucceedResultFragment(deeplink, fromEdit, id)

    fun toFailedResultFragment(fromEdit: Boolean, id: String): NavDirections =
        ToFailedResultFragment(fromEdit, id)
  }
}
