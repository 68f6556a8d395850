/*
 * Holds the typed navigation arguments for the closed-credit screen and converts them to and from
 * a Bundle. Each value is stored under a key equal to its property name. toBundle and fromBundle
 * must use the same keys and types, or navArgs in the fragment cannot rebuild the arguments.
 * creditDetails and hasOnlineIdentity are required when reading back, while isUserInWhiteList
 * falls back to false.
 */
package o.credits.ui.credit.info.status

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import o.credits.model.Credit

data class ClosedCreditInfoFragmentArgs(
    val creditDetails: Credit,
    val hasOnlineIdentity: Boolean,
    val isUserInWhiteList: Boolean = false,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a Credit that implements both interfaces is written as
        // Parcelable. If it implements neither, the call throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(Credit::class.java)) {
            result.putParcelable("creditDetails", this.creditDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Credit::class.java)) {
            result.putSerializable("creditDetails", this.creditDetails as Serializable)
        } else {
            throw UnsupportedOperationException(Credit::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("hasOnlineIdentity", this.hasOnlineIdentity)
        // The whitelist flag is always written, so a round trip keeps it. For example, args built
        // with only a credit and true come back with isUserInWhiteList false.
        result.putBoolean("isUserInWhiteList", this.isUserInWhiteList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ClosedCreditInfoFragmentArgs {
            // Setting the loader lets the Bundle unmarshal the app's own Credit class.
            bundle.classLoader = ClosedCreditInfoFragmentArgs::class.java.classLoader
            val __creditDetails : Credit?
            if (bundle.containsKey("creditDetails")) {
                if (Parcelable::class.java.isAssignableFrom(Credit::class.java) ||
                        Serializable::class.java.isAssignableFrom(Credit::class.java)) {
                    // A key that is present but holds null is rejected here as an
                    // IllegalArgumentException.
                    __creditDetails = bundle.get("creditDetails") as Credit?
                    if (__creditDetails == null) {
                        throw IllegalArgumentException("Argument \"creditDetails\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(Credit::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"creditDetails\" is missing and does not have an android:defaultValue")
            }
            val __hasOnlineIdentity : Boolean
            if (bundle.containsKey("hasOnlineIdentity")) {
                __hasOnlineIdentity = bundle.getBoolean("hasOnlineIdentity")
            } else {
                throw IllegalArgumentException("Required argument \"hasOnlineIdentity\" is missing and does not have an android:defaultValue")
            }
            val __isUserInWhiteList : Boolean
            // When the key is present its stored value is used. When it is absent, getBoolean
            // returns false, which matches the constructor default.
            __isUserInWhiteList = bundle.containsKey("isUserInWhiteList")
                ?.let { bundle.getBoolean("isUserInWhiteList") }
                ?: run { false }
            return ClosedCreditInfoFragmentArgs(__creditDetails, __hasOnlineIdentity, __isUserInWhiteList)
        }
    }
}
