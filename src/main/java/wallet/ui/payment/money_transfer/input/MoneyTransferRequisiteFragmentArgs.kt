/*
 * Carries the single required argument of the money transfer requisite screen, the
 * MoneyTransferService, to and from a Bundle under the key moneyTransferService. toBundle picks
 * putParcelable or putSerializable by what the service type implements. fromBundle reads the value
 * back from the same key.
 */
package wallet.ui.payment.money_transfer.input

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService

data class MoneyTransferRequisiteFragmentArgs(
  val moneyTransferService: MoneyTransferService
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(MoneyTransferService::class.java)) {
      result.putParcelable("moneyTransferService", this.moneyTransferService as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MoneyTransferService::class.java)) {
      result.putSerializable("moneyTransferService", this.moneyTransferService as Serializable)
    } else {
      // The service type is fixed, so this branch is taken either on every call or on none.
      throw UnsupportedOperationException(MoneyTransferService::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MoneyTransferRequisiteFragmentArgs {
      // The class loader is set before reading so that a Parcelable or Serializable value of an
      // app class can be restored.
      bundle.setClassLoader(MoneyTransferRequisiteFragmentArgs::class.java.classLoader)
      val __moneyTransferService : MoneyTransferService?
      if (bundle.containsKey("moneyTransferService")) {
        if (Parcelable::class.java.isAssignableFrom(MoneyTransferService::class.java) ||
            Serializable::class.java.isAssignableFrom(MoneyTransferService::class.java)) {
          __moneyTransferService = bundle.get("moneyTransferService") as MoneyTransferService?
        } else {
          throw UnsupportedOperationException(MoneyTransferService::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected just like a missing key, because the property is
        // non-null.
        if (__moneyTransferService == null) {
          throw IllegalArgumentException("Argument \"moneyTransferService\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"moneyTransferService\" is missing and does not have an android:defaultValue")
      }
      return MoneyTransferRequisiteFragmentArgs(__moneyTransferService)
    }
  }
}
