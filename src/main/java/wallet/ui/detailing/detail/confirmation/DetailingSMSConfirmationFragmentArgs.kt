/*
 * Holds the two navigation arguments for the confirmation screen, the email and the countdown
 * timeout. `toBundle` stores them under the keys `email` and `timeOut`, and `fromBundle` reads the
 * same keys back. Reading rejects a missing key, and for the email it also rejects a null value,
 * by throwing `IllegalArgumentException`.
 */
package wallet.ui.detailing.detail.confirmation

import android.os.Bundle
import androidx.navigation.NavArgs

data class DetailingSMSConfirmationFragmentArgs(
    val email: String,
    val timeOut: Long
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("email", this.email)
        result.putLong("timeOut", this.timeOut)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailingSMSConfirmationFragmentArgs {
            // Sets the class loader before any value is read from the bundle.
            bundle.setClassLoader(DetailingSMSConfirmationFragmentArgs::class.java.classLoader)
            val email : String?
            if (bundle.containsKey("email")) {
                email = bundle.getString("email")
                // A key that is present but holds null is rejected just like a missing one.
                if (email == null) {
                    throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue")
            }
            val timeOut : Long
            if (bundle.containsKey("timeOut")) {
                // The key was checked first, so this is the stored value and not `getLong`'s
                // default of zero.
                timeOut = bundle.getLong("timeOut")
            } else {
                throw IllegalArgumentException("Required argument \"timeOut\" is missing and does not have an android:defaultValue")
            }
            return DetailingSMSConfirmationFragmentArgs(email, timeOut)
        }
    }
}
