/*
 * Carries the screen's single required argument, a non-null date string, to and from a Bundle
 * under the key "simExpirationDate". fromBundle accepts only a key that is present and has a
 * non-null value.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.sim_expiration

import android.os.Bundle
import androidx.navigation.NavArgs

data class SimExpirationFragmentArgs(
    val simExpirationDate: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("simExpirationDate", this.simExpirationDate)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SimExpirationFragmentArgs {
            bundle.classLoader = SimExpirationFragmentArgs::class.java.classLoader
            val __simExpirationDate : String?
            if (bundle.containsKey("simExpirationDate")) {
                __simExpirationDate = bundle.getString("simExpirationDate")
                // A key that is present but holds null fails here, separately from a missing key.
                if (__simExpirationDate == null) {
                    throw IllegalArgumentException("Argument \"simExpirationDate\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key always throws.
                throw IllegalArgumentException("Required argument \"simExpirationDate\" is missing and does not have an android:defaultValue")
            }
            return SimExpirationFragmentArgs(__simExpirationDate)
        }
    }
}
