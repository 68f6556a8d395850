/*
 * Carries the detail screen's navigation arguments to and from a Bundle under the keys "partnerId"
 * and "hasGroupPartners". partnerId is required, so fromBundle throws IllegalArgumentException
 * when it is absent, while hasGroupPartners falls back to false.
 */
package o.kg.ui.partner_info

import android.os.Bundle
import androidx.navigation.NavArgs

data class PartnerDetailFragmentArgs(
    val partnerId: Int,
    val hasGroupPartners: Boolean = false
) : NavArgs {
    /**
     * The keys written here must match the ones read in fromBundle for a round trip to work.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("partnerId", this.partnerId)
        result.putBoolean("hasGroupPartners", this.hasGroupPartners)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PartnerDetailFragmentArgs {
            // Sets this class's loader on the bundle before any value is read.
            bundle.classLoader = PartnerDetailFragmentArgs::class.java.classLoader
            val __partnerId : Int
            if (bundle.containsKey("partnerId")) {
                __partnerId = bundle.getInt("partnerId")
            } else {
                throw IllegalArgumentException("Required argument \"partnerId\" is missing and does not have an android:defaultValue")
            }
            val __hasGroupPartners : Boolean
            __hasGroupPartners = if (bundle.containsKey("hasGroupPartners")) {
                bundle.getBoolean("hasGroupPartners")
            } else {
                false
            }
            return PartnerDetailFragmentArgs(__partnerId, __hasGroupPartners)
        }
    }
}
