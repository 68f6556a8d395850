/*
 * Holds the OTP screen's three navigation arguments and converts them to and from a Bundle under
 * the keys "id", "fromEdit" and "otpTimeout". toBundle writes all three keys. fromBundle requires
 * every key and throws IllegalArgumentException if any is absent, so a bundle from toBundle always
 * reads back.
 */
package kg.nurtelecom.subscriptions.ui.otp

import android.os.Bundle
import androidx.navigation.NavArgs

data class OtpConfirmationFragmentArgs(
  val id: String,
  val fromEdit: Boolean,
  val otpTimeout: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("id", this.id)
    __result.putBoolean("fromEdit", this.fromEdit)
    __result.putLong("otpTimeout", this.otpTimeout)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OtpConfirmationFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(OtpConfirmationFragmentArgs::class.java.getClassLoader())
      val __id : String
      if (bundle.containsKey("id")) {
        // A present key holding null is rejected just like a missing one.
        __id = bundle.getString("id") ?: throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      val __fromEdit : Boolean
      if (bundle.containsKey("fromEdit")) {
        // The containsKey check is needed because getBoolean returns false for a missing key,
        // which would hide an absent argument.
        __fromEdit = bundle.getBoolean("fromEdit")
      } else {
        throw IllegalArgumentException("Required argument \"fromEdit\" is missing and does not have an android:defaultValue")
      }
      val __otpTimeout : Long
      if (bundle.containsKey("otpTimeout")) {
        // Likewise, getLong would return 0 for a missing key, which would give the countdown a
        // zero timeout.
        __otpTimeout = bundle.getLong("otpTimeout")
      } else {
        throw IllegalArgumentException("Required argument \"otpTimeout\" is missing and does not have an android:defaultValue")
      }
      return OtpConfirmationFragmentArgs(__id, __fromEdit, __otpTimeout)
    }
  }
}
