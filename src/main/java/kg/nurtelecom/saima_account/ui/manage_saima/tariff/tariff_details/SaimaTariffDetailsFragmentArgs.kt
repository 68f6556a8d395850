/*
 * Carries the two navigation inputs of the tariff details screen, the tariff and the isMyTariff
 * flag, and converts them to and from a Bundle. The tariff is stored as Parcelable or
 * Serializable, chosen at runtime by checking which interface its class implements. fromBundle
 * reverses toBundle. It throws IllegalArgumentException when a key is missing or the tariff is
 * null. It throws UnsupportedOperationException when the class implements neither interface.
 */
package kg.nurtelecom.saima_account.ui.manage_saima.tariff.tariff_details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.nurtelecom.saima_account.domain.SaimaTariff

data class SaimaTariffDetailsFragmentArgs(
    val tariff: SaimaTariff,
    val isMyTariff: Boolean
) : NavArgs {
    /**
     * The casts are checked at runtime by the isAssignableFrom tests, so the compiler warning is
     * suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(SaimaTariff::class.java)) {
            result.putParcelable("tariff", this.tariff as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaimaTariff::class.java)) {
            result.putSerializable("tariff", this.tariff as Serializable)
        } else {
            throw UnsupportedOperationException(
                SaimaTariff::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        result.putBoolean("isMyTariff", this.isMyTariff)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SaimaTariffDetailsFragmentArgs {
            // The class loader is set before reading so that the app's own classes can be
            // unmarshalled.
            bundle.classLoader = SaimaTariffDetailsFragmentArgs::class.java.classLoader
            val tariff: SaimaTariff?
            if (bundle.containsKey("tariff")) {
                if (Parcelable::class.java.isAssignableFrom(SaimaTariff::class.java) ||
                    Serializable::class.java.isAssignableFrom(SaimaTariff::class.java)
                ) {
                    // bundle.get returns whichever form was stored, so one cast serves both the
                    // Parcelable and the Serializable case.
                    tariff = bundle.get("tariff") as SaimaTariff?
                } else {
                    throw UnsupportedOperationException(
                        SaimaTariff::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (tariff == null) {
                    throw IllegalArgumentException("Argument \"tariff\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tariff\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("isMyTariff")) {
                // This is reached only when the key exists, so getBoolean's false default never
                // stands in for a missing flag.
                val isMyTariff = bundle.getBoolean("isMyTariff")
                return SaimaTariffDetailsFragmentArgs(tariff, isMyTariff)
            } else {
                throw IllegalArgumentException("Required argument \"isMyTariff\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
