/*
 * Navigation-argument holder for the amount screen, carrying the transfer service and the
 * requisite. toBundle writes each value under its own key. It checks at runtime whether the
 * declared class is Parcelable or Serializable and stores the value accordingly. fromBundle
 * reverses this, and it throws if a key is missing, if its value is null, or if the type supports
 * neither interface, so both arguments are always present in a built instance.
 */
package wallet.ui.payment.money_transfer.input

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersRequisite

data class MoneyTransferAmountFragmentArgs(
    val moneyTransferService: MoneyTransferService,
    val moneyTransfersRequisite: MoneyTransfersRequisite
) : NavArgs {

    @Suppress("CHANGING_ARGUMENTS_EXECUTION_ORDER_FOR_NAMED_VARARGS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the declared class, not the instance, and Parcelable wins when a type
        // implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(MoneyTransferService::class.java)) {
            result.putParcelable("moneyTransferService", this.moneyTransferService as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoneyTransferService::class.java)) {
            result.putSerializable("moneyTransferService", this.moneyTransferService as Serializable)
        } else {
            // Reached only when MoneyTransferService is neither Parcelable nor Serializable; no
            // partial bundle is returned.
            throw UnsupportedOperationException(MoneyTransferService::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Same rule for the requisite, written under its own key.
        if (Parcelable::class.java.isAssignableFrom(MoneyTransfersRequisite::class.java)) {
            result.putParcelable("moneyTransfersRequisite", this.moneyTransfersRequisite as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MoneyTransfersRequisite::class.java)) {
            result.putSerializable("moneyTransfersRequisite", this.moneyTransfersRequisite as Serializable)
        } else {
            throw UnsupportedOperationException(MoneyTransfersRequisite::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MoneyTransferAmountFragmentArgs {
            // Sets the class loader before any read so the Bundle can unmarshal this module's
            // Parcelable or Serializable classes.
            bundle.classLoader = MoneyTransferAmountFragmentArgs::class.java.classLoader
            val moneyTransferService : MoneyTransferService?
            if (bundle.containsKey("moneyTransferService")) {
                if (Parcelable::class.java.isAssignableFrom(MoneyTransferService::class.java) ||
                    Serializable::class.java.isAssignableFrom(MoneyTransferService::class.java)) {
                    // Reads with the untyped Bundle.get and casts to the nullable type, so a null
                    // stored under the key gets past the cast and is rejected just below.
                    moneyTransferService = bundle.get("moneyTransferService") as MoneyTransferService?
                } else {
                    throw UnsupportedOperationException(MoneyTransferService::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is treated as an error, not as an absent
                // optional value.
                if (moneyTransferService == null) {
                    throw IllegalArgumentException("Argument \"moneyTransferService\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key always throws.
                throw IllegalArgumentException("Required argument \"moneyTransferService\" is missing and does not have an android:defaultValue")
            }
            val moneyTransfersRequisite : MoneyTransfersRequisite?
            if (bundle.containsKey("moneyTransfersRequisite")) {
                if (Parcelable::class.java.isAssignableFrom(MoneyTransfersRequisite::class.java) ||
                    Serializable::class.java.isAssignableFrom(MoneyTransfersRequisite::class.java)) {
                    // Same untyped read and nullable cast as for the service; the null case is
                    // rejected next.
                    moneyTransfersRequisite = bundle.get("moneyTransfersRequisite") as MoneyTransfersRequisite?
                } else {
                    throw UnsupportedOperationException(MoneyTransfersRequisite::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (moneyTransfersRequisite == null) {
                    throw IllegalArgumentException("Argument \"moneyTransfersRequisite\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"moneyTransfersRequisite\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here, since every null path above has thrown.
            return MoneyTransferAmountFragmentArgs(moneyTransferService, moneyTransfersRequisite)
        }
    }
}
