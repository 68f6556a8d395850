/*
 * Carries the nullable status navigation argument to and from a Bundle under the key "status".
 */
package kg.o.nurtelecom.ui.get_bonus.tariff

import android.os.Bundle
import androidx.navigation.NavArgs

data class BonusTariffFragmentArgs(val status: String?) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("status", this.status)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BonusTariffFragmentArgs {
            bundle.classLoader = BonusTariffFragmentArgs::class.java.classLoader
            val __status: String?
            if (bundle.containsKey("status")) {
                __status = bundle.getString("status")
            } else {
                throw IllegalArgumentException("Required argument \"status\" is missing and does not have an android:defaultValue")
            }

            return BonusTariffFragmentArgs(__status)
        }
    }
}
