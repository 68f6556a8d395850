/*
 * Carries the msisdn of the subnumber to edit, as a String stored in a Bundle under the key
 * "msisdn". toBundle writes it and fromBundle reads it back. A missing key or a null value makes
 * fromBundle throw IllegalArgumentException, so built args always hold a non-null msisdn.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.edit_subnumber

import android.os.Bundle

import androidx.navigation.NavArgs

data class EditSubnumberFragmentArgs(
    val msisdn: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("msisdn", this.msisdn)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditSubnumberFragmentArgs {
            bundle.classLoader = EditSubnumberFragmentArgs::class.java.classLoader
            val __msisdn : String?
            if (bundle.containsKey("msisdn")) {
                // A key that is present but holds null is rejected separately from a missing key,
                // with its own message.
                __msisdn = bundle.getString("msisdn")
                if (__msisdn == null) {
                    throw IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"msisdn\" is missing and does not have an android:defaultValue")
            }
            return EditSubnumberFragmentArgs(__msisdn)
        }
    }
}
