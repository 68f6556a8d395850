/*
 * Builds the navigation action from the service list to the requisite input screen and packs the
 * chosen service into the argument bundle.
 */
package kg.o.nurtelecom.gov_services.ui.main

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.gov_services.R
import kg.o.nurtelecom.gov_services.network.model.GovService

class MainGovServicesFragmentDirections private constructor() {
  private data class ToRequisiteInputFragment(
    val govService: GovService
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toRequisiteInputFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The service is stored as a Parcelable if it is one, otherwise as a Serializable. If it
        // is neither, building the arguments throws, so GovService must implement one of the two.
        if (Parcelable::class.java.isAssignableFrom(GovService::class.java)) {
          result.putParcelable("govService", this.govService as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GovService::class.java)) {
          result.putSerializable("govService", this.govService as Serializable)
        } else {
          throw UnsupportedOperationException(GovService::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * This factory is the only way to get the action; the outer class has a private constructor
     * and is never instantiated.
     */
    fun toRequisiteInputFragment(govService: GovService): NavDirections =
        ToRequisiteInputFragment(govService)
  }
}
