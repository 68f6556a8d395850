/*
 * Builds navigation actions from the manage screen for the Navigation component. Targets without
 * arguments return an ActionOnlyNavDirections that holds only an action id. The tariff list and
 * service management targets use private data classes that carry one argument and put it into a
 * Bundle under a fixed key when getArguments is called. The destinations must read the same keys,
 * "myTariff" and "service".
 */
package kg.nurtelecom.saima_account.ui.manage_saima

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.domain.SaimaService
import kg.nurtelecom.saima_account.domain.SaimaTariff

/**
 * The private constructor means the class is used only through its companion factory functions.
 */
class ManageSaimaFragmentDirections private constructor() {
  companion object {
    fun toSignInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toSignInFragment)

    fun toApplication(): NavDirections = ActionOnlyNavDirections(R.id.toApplication)

    fun toAccountControlFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toAccountControlFragment)

    fun toServicesFragment(): NavDirections = ActionOnlyNavDirections(R.id.toServicesFragment)

    fun toFaq(): NavDirections = ActionOnlyNavDirections(R.id.toFaq)

    /**
     * myTariff may be null, and the null is passed on in the Bundle.
     */
    fun toAvailableTariffs(myTariff: SaimaTariff?): NavDirections = ToAvailableTariffs(myTariff)

    fun toManageService(service: SaimaService): NavDirections = ToManageService(service)

    fun toStateInProgress(): NavDirections = ActionOnlyNavDirections(R.id.toStateInProgress)
  }

  /**
   * As a data class, two directions with equal tariffs are equal.
   */
  private data class ToAvailableTariffs(
    val myTariff: SaimaTariff?,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toAvailableTariffs

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not the value, so a null tariff is still stored
        // under the key. If SaimaTariff is neither Parcelable nor Serializable, every call throws
        // UnsupportedOperationException instead of returning a Bundle.
        if (Parcelable::class.java.isAssignableFrom(SaimaTariff::class.java)) {
          result.putParcelable("myTariff", this.myTariff as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SaimaTariff::class.java)) {
          result.putSerializable("myTariff", this.myTariff as Serializable?)
        } else {
          throw UnsupportedOperationException(SaimaTariff::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The service is non-null, unlike the tariff above.
   */
  private data class ToManageService(
    val service: SaimaService,
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toManageService

    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SaimaService::class.java)) {
          // The cast is to non-null Parcelable because service can never be null here.
          result.putParcelable("service", this.service as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SaimaService::class.java)) {
          result.putSerializable("service", this.service as Serializable)
        } else {
          throw UnsupportedOperationException(SaimaService::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
