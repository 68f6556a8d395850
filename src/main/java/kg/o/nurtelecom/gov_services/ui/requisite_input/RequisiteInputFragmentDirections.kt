/*
 * Builds the navigation action from the requisite input screen to the result screen.
 * toResultFragment wraps its four values in a private ToResultFragment. The navigation controller
 * reads that object's action id and its argument Bundle. Only requisites and govService are
 * required; the two optional strings default to null.
 */
package kg.o.nurtelecom.gov_services.ui.requisite_input

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.gov_services.R
import kg.o.nurtelecom.gov_services.network.model.GovService

/**
 * The class holds only the companion factory and cannot be instantiated.
 */
class RequisiteInputFragmentDirections private constructor() {
    companion object {
        fun toResultFragment(
            govServiceResult: String? = null,
            requisites: String,
            govService: GovService,
            errorMessage: String? = null
        ): NavDirections = ToResultFragment(
                govServiceResult,
                requisites,
                govService,
                errorMessage
        )
    }

    private data class ToResultFragment(
        val govServiceResult: String? = null,
        val requisites: String,
        val govService: GovService,
        val errorMessage: String? = null
    ) : NavDirections {
        /**
         * Navigation uses this id to look up the destination.
         */
        override fun getActionId(): Int = R.id.toResultFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // putString accepts null, so the key is written even when no result was given.
            result.putString("govServiceResult", this.govServiceResult)
            result.putString("requisites", this.requisites)
            // Uses the same Parcelable-first choice as the fragment arguments and throws if
            // GovService implements neither interface.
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
            result.putString("errorMessage", this.errorMessage)
            return result
        }
    }
}
