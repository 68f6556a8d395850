/*
 * Carries the fragment's one required argument, the card UUID, stored under the key "cardUuid" so
 * it can be rebuilt from a Bundle.
 */
package kg.nurtelecom.card_issuance.ui.main.elcart

import android.os.Bundle
import androidx.navigation.NavArgs

data class ElcartCardFragmentArgs(
    val cardUuid: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cardUuid", this.cardUuid)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ElcartCardFragmentArgs {
            bundle.classLoader = ElcartCardFragmentArgs::class.java.classLoader
            val __cardUuid : String?
            if (bundle.containsKey("cardUuid")) {
                __cardUuid = bundle.getString("cardUuid")
                if (__cardUuid == null) {
                    throw IllegalArgumentException("Argument \"cardUuid\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cardUuid\" is missing and does not have an android:defaultValue")
            }
            return ElcartCardFragmentArgs(__cardUuid)
        }
    }
}
