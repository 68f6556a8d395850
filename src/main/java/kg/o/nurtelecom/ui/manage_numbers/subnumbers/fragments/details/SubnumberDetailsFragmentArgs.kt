/*
 * Carries the two string arguments of the subnumber details screen into and out of an Android
 * Bundle under the keys "subnumber" and "title". toBundle writes both keys, and fromBundle reads
 * them back, so a Bundle made by one round-trips through the other.
 */
package kg.o.nurtelecom.ui.manage_numbers.subnumbers.fragments.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class SubnumberDetailsFragmentArgs(
        val subnumber: String,
        val title: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("subnumber", this.subnumber)
        result.putString("title", this.title)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubnumberDetailsFragmentArgs {
            // The class loader is set before any read, so the Bundle unparcels its values with
            // this class's loader.
            bundle.classLoader = SubnumberDetailsFragmentArgs::class.java.classLoader
            val __subnumber : String?
            if (bundle.containsKey("subnumber")) {
                __subnumber = bundle.getString("subnumber")
                if (__subnumber == null) {
                    throw IllegalArgumentException("Argument \"subnumber\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subnumber\" is missing and" +
                        " does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
                if (__title == null) {
                    throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and" +
                        " does not have an android:defaultValue")
            }
            return SubnumberDetailsFragmentArgs(__subnumber, __title)
        }
    }

}
