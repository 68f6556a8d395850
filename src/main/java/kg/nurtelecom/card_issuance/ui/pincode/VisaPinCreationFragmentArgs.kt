/*
 * Holds the optional public key for the Visa PIN screen and converts it to and from a Bundle under
 * the key "publicKey".
 */
package kg.nurtelecom.card_issuance.ui.pincode

import android.os.Bundle
import androidx.navigation.NavArgs

data class VisaPinCreationFragmentArgs(
    val publicKey: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("publicKey", this.publicKey)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VisaPinCreationFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(VisaPinCreationFragmentArgs::class.java.classLoader)
            val __publicKey : String?
            if (bundle.containsKey("publicKey")) {
                __publicKey = bundle.getString("publicKey")
            } else {
                __publicKey = null
            }
            return VisaPinCreationFragmentArgs(__publicKey)
        }
    }
}
