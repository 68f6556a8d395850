/*
 * Passes the required Long parentId to DistrictSubSelectorFragment through a Bundle. toBundle and
 * fromBundle both use the key parentId.
 */
package patent.ui.fields_selector.district

import android.os.Bundle
import androidx.navigation.NavArgs

data class DistrictSubSelectorFragmentArgs(
        val parentId: Long
) : NavArgs {
    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putLong("parentId", this.parentId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DistrictSubSelectorFragmentArgs {
            bundle.classLoader = DistrictSubSelectorFragmentArgs::class.java.classLoader
            val __parentId : Long
            // A missing key raises IllegalArgumentException rather than producing getLong's
            // default of 0, so the fragment never gets a made-up parent id.
            if (bundle.containsKey("parentId")) {
                __parentId = bundle.getLong("parentId")
            } else {
                throw IllegalArgumentException("Required argument \"parentId\" is missing and does not have an android:defaultValue")
            }
            return DistrictSubSelectorFragmentArgs(__parentId)
        }
    }
}
