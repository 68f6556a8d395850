/*
 * Typed argument holder for the result screen that travels in a Bundle. toBundle writes both
 * values under the keys "isSucess" and "message", and fromBundle reads them back under the same
 * keys. Renaming a key in one place breaks the other.
 */
package wallet.ui.withdrawal.cashing_out

import android.os.Bundle
import androidx.navigation.NavArgs

data class WithdrawalResultFragmentArgs(
    val isSucess: Boolean,
    val message: String
) : NavArgs {
    @SuppressWarnings("CheckResult")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isSucess", this.isSucess)
        result.putString("message", this.message)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WithdrawalResultFragmentArgs {
            // The bundle's class loader is set before any value is read.
            bundle.classLoader = WithdrawalResultFragmentArgs::class.java.classLoader
            val __isSucess : Boolean
            // Both arguments are required and have no default. A missing key throws
            // IllegalArgumentException, and so does a "message" key that is present but holds
            // null, so no object is built.
            if (bundle.containsKey("isSucess")) {
                __isSucess = bundle.getBoolean("isSucess")
            } else {
                throw IllegalArgumentException("Required argument \"isSucess\" is missing and does not have an android:defaultValue")
            }
            val __message : String?
            if (bundle.containsKey("message")) {
                __message = bundle.getString("message")
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            return WithdrawalResultFragmentArgs(__isSucess, __message)
        }
    }
}
