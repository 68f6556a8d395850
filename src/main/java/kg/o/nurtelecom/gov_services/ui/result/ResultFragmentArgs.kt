/*
 * Holds the four navigation arguments for the result screen and converts them to and from a
 * Bundle, using keys equal to the property names. toBundle writes every value. fromBundle reads
 * the values back, sets the two optional strings to null when their keys are absent, and throws
 * IllegalArgumentException when requisites or govService is missing or null. GovService is stored
 * as a Parcelable if it implements that interface, otherwise as a Serializable. The same check
 * guards reading it back.
 */
package kg.o.nurtelecom.gov_services.ui.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.o.nurtelecom.gov_services.network.model.GovService

data class ResultFragmentArgs(
    val govServiceResult: String? = null,
    val requisites: String,
    val govService: GovService,
    val errorMessage: String? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // putString accepts null, so a missing result or error is still written under its key with
        // a null value, and fromBundle reads that back as null.
        result.putString("govServiceResult", this.govServiceResult)
        result.putString("requisites", this.requisites)
        if (Parcelable::class.java.isAssignableFrom(GovService::class.java)) {
            result.putParcelable("govService", this.govService as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GovService::class.java)) {
            result.putSerializable("govService", this.govService as Serializable)
        } else {
            throw UnsupportedOperationException(GovService::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("errorMessage", this.errorMessage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultFragmentArgs {
            // The bundle needs this module's class loader to unmarshal the GovService object
            // stored under "govService".
            bundle.classLoader = ResultFragmentArgs::class.java.classLoader
            val __govServiceResult : String?
            if (bundle.containsKey("govServiceResult")) {
                __govServiceResult = bundle.getString("govServiceResult")
            } else {
                __govServiceResult = null
            }
            // A key that is present with a null value is rejected just like a missing key, because
            // the constructor parameter is non-null.
            val __requisites : String?
            if (bundle.containsKey("requisites")) {
                __requisites = bundle.getString("requisites")
                if (__requisites == null) {
                    throw IllegalArgumentException("Argument \"requisites\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"requisites\" is missing and does not have an android:defaultValue")
            }
            val __govService : GovService?
            if (bundle.containsKey("govService")) {
                if (Parcelable::class.java.isAssignableFrom(GovService::class.java) ||
                        Serializable::class.java.isAssignableFrom(GovService::class.java)) {
                    // bundle.get returns the stored object whether it was put as a Parcelable or a
                    // Serializable, so one cast covers both paths.
                    __govService = bundle.get("govService") as GovService?
                    if (__govService == null) {
                        throw IllegalArgumentException("Argument \"govService\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(GovService::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"govService\" is missing and does not have an android:defaultValue")
            }
            val __errorMessage : String?
            if (bundle.containsKey("errorMessage")) {
                __errorMessage = bundle.getString("errorMessage")
            } else {
                __errorMessage = null
            }
            // The values are passed by position, so their order must match the constructor's
            // parameter order.
            return ResultFragmentArgs(__govServiceResult, __requisites, __govService, __errorMessage)
        }
    }
}
