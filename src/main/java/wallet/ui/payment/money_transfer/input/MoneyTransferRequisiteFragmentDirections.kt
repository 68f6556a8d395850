/*
 * Builds the navigation directions from the requisite screen to the amount input screen, carrying
 * a money transfer service and a requisite as Bundle arguments. The outer constructor and the
 * nested class are both private, so the companion factory is the only way to get an instance.
 * getArguments handles each argument the same way: Parcelable is tried first, then Serializable,
 * and any other type throws.
 */
package wallet.ui.payment.money_transfer.input

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransferService
import kg.o.nurtelecom.network_api.wallet.model.MoneyTransfersRequisite
import kg.o.nurtelecom.wallet.R

class MoneyTransferRequisiteFragmentDirections private constructor() {
    private data class ToMoneyTransferServiceAmountInputFragment(val moneyTransferService: MoneyTransferService, val moneyTransfersRequisite: MoneyTransfersRequisite) : NavDirections {
        override fun getActionId(): Int = R.id.toMoneyTransferServiceAmountInputFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The check runs on the declared class, not on the object's runtime class, so each
            // type always takes the same branch; a type implementing both interfaces is stored as
            // Parcelable.
            if (Parcelable::class.java.isAssignableFrom(MoneyTransferService::class.java)) {
                result.putParcelable("moneyTransferService", this.moneyTransferService as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MoneyTransferService::class.java)) {
                result.putSerializable("moneyTransferService", this.moneyTransferService as Serializable)
            } else {
                // The exception is raised only when getArguments builds the Bundle, not when the
                // directions object is created, so an unsupported type fails at navigation time.
                throw UnsupportedOperationException(MoneyTransferService::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(MoneyTransfersRequisite::class.java)) {
                result.putParcelable("moneyTransfersRequisite", this.moneyTransfersRequisite as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MoneyTransfersRequisite::class.java)) {
                result.putSerializable("moneyTransfersRequisite", this.moneyTransfersRequisite as Serializable)
            } else {
                throw UnsupportedOperationException(MoneyTransfersRequisite::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * The result is typed as NavDirections, which keeps the private data class hidden from
         * callers.
         */
        fun toMoneyTransferServiceAmountInputFragment(moneyTransferService: MoneyTransferService, moneyTransfersRequisite: MoneyTransfersRequisite): NavDirections = ToMoneyTransferServiceAmountInputFragment(moneyTransferService, moneyTransfersRequisite)
    }
}
