/*
 * Carries the promo navigator screen's two navigation arguments and converts them to and from a
 * Bundle. toBundle writes the flag under "isUserInWhiteList" and the product type under
 * "sourceType". fromBundle reads the same keys back, so the key strings in both methods must stay
 * identical. The flag is optional and falls back to false. sourceType is required and must be
 * non-null.
 */
package o.credits.ui.promo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import o.credits.model.CreditProductType

data class PromoNavigatorFragmentArgs(
    val isUserInWhiteList: Boolean = false,
    val sourceType: CreditProductType
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isUserInWhiteList", this.isUserInWhiteList)
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable. An enum type reaches the Serializable branch, because every Java and Kotlin
        // enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(CreditProductType::class.java)) {
            result.putParcelable("sourceType", this.sourceType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditProductType::class.java)) {
            result.putSerializable("sourceType", this.sourceType as Serializable)
        } else {
            throw UnsupportedOperationException(
                CreditProductType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromoNavigatorFragmentArgs {
            // Setting the class loader before any read lets Parcelable or Serializable values of
            // this module's classes be unmarshalled from the bundle.
            bundle.classLoader = PromoNavigatorFragmentArgs::class.java.classLoader
            val __isUserInWhiteList: Boolean
            if (bundle.containsKey("isUserInWhiteList")) {
                __isUserInWhiteList = bundle.getBoolean("isUserInWhiteList")
            } else {
                __isUserInWhiteList = false
            }
            // A missing key is rejected here. A key that is present but holds null passes this
            // check and is rejected later by the null check.
            if (!bundle.containsKey("sourceType")) {
                throw IllegalArgumentException("Required argument \"sourceType\" is missing and does not have an android:defaultValue")
            } else {
                val __sourceType : CreditProductType?
                if (Parcelable::class.java.isAssignableFrom(CreditProductType::class.java) ||
                    Serializable::class.java.isAssignableFrom(CreditProductType::class.java)
                ) {
                    __sourceType = bundle.get("sourceType") as CreditProductType?
                } else {
                    throw UnsupportedOperationException(
                        CreditProductType::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (__sourceType == null) {
                    throw IllegalArgumentException("Argument \"sourceType\" is marked as non-null but was passed a null value.")
                }
                return PromoNavigatorFragmentArgs(__isUserInWhiteList, __sourceType)
            }
        }
    }
}
