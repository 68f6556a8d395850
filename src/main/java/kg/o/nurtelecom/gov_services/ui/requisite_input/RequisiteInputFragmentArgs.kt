/*
 * Carries one GovService into the requisite input screen as a navigation argument, stored in a
 * Bundle under the key "govService". toBundle picks Parcelable or Serializable storage by checking
 * GovService's class at runtime. fromBundle sets the class loader, then requires the key to be
 * present and its value to be non-null. Both directions throw UnsupportedOperationException when
 * GovService implements neither interface.
 */
package kg.o.nurtelecom.gov_services.ui.requisite_input

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.o.nurtelecom.gov_services.network.model.GovService

data class RequisiteInputFragmentArgs(
    val govService: GovService
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(GovService::class.java)) {
            result.putParcelable("govService", this.govService as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GovService::class.java)) {
            result.putSerializable("govService", this.govService as Serializable)
        } else {
            throw UnsupportedOperationException(
                    GovService::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RequisiteInputFragmentArgs {
            // The bundle needs this class loader to rebuild the stored GovService from the app's
            // classes.
            bundle.setClassLoader(RequisiteInputFragmentArgs::class.java.classLoader)
            val __govService : GovService?
            if (bundle.containsKey("govService")) {
                if (Parcelable::class.java.isAssignableFrom(GovService::class.java) ||
                        Serializable::class.java.isAssignableFrom(GovService::class.java)) {
                    // bundle.get returns the value whichever way it was stored, so one read serves
                    // both storage forms.
                    __govService = bundle.get("govService") as GovService?
                    if (__govService == null) {
                        throw IllegalArgumentException("Argument \"govService\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(GovService::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // There is no default to fall back on, so a missing key fails immediately.
                throw IllegalArgumentException("Required argument \"govService\" is missing and does not have an android:defaultValue")
            }
            return RequisiteInputFragmentArgs(__govService)
        }
    }
}
