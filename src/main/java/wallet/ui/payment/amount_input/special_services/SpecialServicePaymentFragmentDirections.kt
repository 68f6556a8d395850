/*
 * Builds the navigation action from the special-service payment screen to the Pams payment
 * confirmation screen. The companion factory wraps its three values in a private NavDirections
 * whose action id is toConfirmPamsPaymentFragment. Its arguments Bundle carries the view model
 * class name, the transaction info and the optional commission.
 */
package wallet.ui.payment.amount_input.special_services

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R

class SpecialServicePaymentFragmentDirections private constructor() {
    private data class ToConfirmPamsPaymentFragment(
        val vmClassName: String,
        val transactionInfo: Serializable,
        val paymentCommission: Serializable? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toConfirmPamsPaymentFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("vmClassName", this.vmClassName)
            // Both values are declared as Serializable, and Parcelable is not a supertype of
            // Serializable, so this branch is skipped. The next check compares Serializable with
            // itself, which is true, so that branch is taken.
            if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
                result.putParcelable("transactionInfo", this.transactionInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                result.putSerializable("transactionInfo", this.transactionInfo as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
                // A null commission still gets its key in the bundle, stored as a null
                // Serializable.
                result.putParcelable("paymentCommission", this.paymentCommission as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                result.putSerializable(
                    "paymentCommission", this.paymentCommission as Serializable?
                )
            }
            return result
        }
    }

    companion object {
        fun toConfirmPamsPaymentFragment(
            vmClassName: String,
            transactionInfo: Serializable,
            paymentCommission: Serializable? = null
        ): NavDirections = ToConfirmPamsPaymentFragment(
            vmClassName,
            transactionInfo,
            paymentCommission
        )
    }
}
