/*
 * Wraps the required Long regionId in a Bundle and back, writing and reading it under the key
 * regionId. DistrictSelectorFragment uses it to learn which region's districts to fetch.
 */
package patent.ui.fields_selector.district

import android.os.Bundle
import androidx.navigation.NavArgs

data class DistrictSelectorFragmentArgs(
        val regionId: Long
) : NavArgs {
    @Suppress("CanBeVal")
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putLong("regionId", this.regionId)
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DistrictSelectorFragmentArgs {
            bundle.classLoader = DistrictSelectorFragmentArgs::class.java.classLoader
            val __regionId : Long
            // If the key is absent, this throws instead of taking getLong's default of 0, so a
            // region id of 0 is never made up.
            if (bundle.containsKey("regionId")) {
                __regionId = bundle.getLong("regionId")
            } else {
                throw IllegalArgumentException("Required argument \"regionId\" is missing and does not have an android:defaultValue")
            }
            return DistrictSelectorFragmentArgs(__regionId)
        }
    }
}
