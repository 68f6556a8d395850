/*
 * Holds the detail screen's two navigation arguments and converts them to and from a Bundle under
 * the keys "tariff" and "prevScreen". Both keys are required. The prevScreen value may be null,
 * but the tariff value may not. Tariff must be Parcelable or Serializable; this is checked by
 * reflection at runtime, and an UnsupportedOperationException is thrown otherwise.
 */
package kg.o.nurtelecom.ui.services.tariff.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import storage.database.lk.model.Tariff

data class DetailTariffFragmentArgs(
    val tariff: Tariff,
    val prevScreen: String?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a Tariff that is both Parcelable and Serializable is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Tariff::class.java)) {
            result.putParcelable("tariff", this.tariff as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Tariff::class.java)) {
            result.putSerializable("tariff", this.tariff as Serializable)
        } else {
            throw UnsupportedOperationException(Tariff::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("prevScreen", this.prevScreen)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailTariffFragmentArgs {
            // The bundle gets this class's loader so that the stored Tariff can be resolved when
            // it is read back.
            bundle.classLoader = DetailTariffFragmentArgs::class.java.classLoader
            val tariff : Tariff?
            if (bundle.containsKey("tariff")) {
                if (Parcelable::class.java.isAssignableFrom(Tariff::class.java) ||
                        Serializable::class.java.isAssignableFrom(Tariff::class.java)) {
                    tariff = bundle.get("tariff") as Tariff?
                } else {
                    throw UnsupportedOperationException(Tariff::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A "tariff" key that is present but holds null is rejected, just like a missing
                // key.
                if (tariff == null) {
                    throw IllegalArgumentException("Argument \"tariff\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tariff\" is missing and does not have an android:defaultValue")
            }
            val prevScreen : String?
            if (bundle.containsKey("prevScreen")) {
                prevScreen = bundle.getString("prevScreen")
            } else {
                throw IllegalArgumentException("Required argument \"prevScreen\" is missing and does not have an android:defaultValue")
            }
            return DetailTariffFragmentArgs(tariff, prevScreen)
        }
    }
}
