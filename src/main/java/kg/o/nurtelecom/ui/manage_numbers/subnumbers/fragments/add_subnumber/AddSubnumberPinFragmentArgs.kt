/*
 * Carries the phone and name handed to the PIN screen and converts them to and from a Bundle under
 * the keys "phone" and "name". toBundle writes both keys, so passing its result to fromBundle
 * rebuilds an equal instance. fromBundle accepts a bundle only when both keys are present with
 * non-null values.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.add_subnumber

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddSubnumberPinFragmentArgs(
    val phone: String,
    val name: String
) : NavArgs {
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("phone", this.phone)
        __result.putString("name", this.name)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddSubnumberPinFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = AddSubnumberPinFragmentArgs::class.java.classLoader
            val __phone : String?
            if (bundle.containsKey("phone")) {
                __phone = bundle.getString("phone")
                if (__phone == null) {
                    throw IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue")
            }
            val __name : String?
            if (bundle.containsKey("name")) {
                __name = bundle.getString("name")
                if (__name == null) {
                    throw IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue")
            }
            return AddSubnumberPinFragmentArgs(__phone, __name)
        }
    }
}
