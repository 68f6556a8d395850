/*
 * Navigation arguments for the failure screen, stored in a Bundle under the keys "fromEdit" and
 * "id". toBundle and fromBundle convert in opposite directions. fromBundle throws
 * IllegalArgumentException if either key is missing or if id is null, so a parsed instance always
 * has both values.
 */
package kg.nurtelecom.subscriptions.ui.result

import android.os.Bundle
import androidx.navigation.NavArgs

data class FailedResultFragmentArgs(
    val fromEdit: Boolean,
    val id: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromEdit", this.fromEdit)
        result.putString("id", this.id)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FailedResultFragmentArgs {
            // Setting the class loader makes the bundle's contents unmarshal with this module's
            // class loader.
            bundle.classLoader = FailedResultFragmentArgs::class.java.classLoader
            val __fromEdit: Boolean
            if (bundle.containsKey("fromEdit")) {
                __fromEdit = bundle.getBoolean("fromEdit")
            } else {
                throw IllegalArgumentException("Required argument \"fromEdit\" is missing and does not have an android:defaultValue")
            }
            val __id: String?
            if (bundle.containsKey("id")) {
                __id = bundle.getString("id")
                // containsKey can be true even when getString returns null, for example when the
                // key is mapped to null, so null is checked separately.
                if (__id == null) {
                    throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
            }
            return FailedResultFragmentArgs(__fromEdit, __id)
        }
    }
}
