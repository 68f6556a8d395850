/*
 * Builds the navigation action from the check-requisite amount screen to the confirmation screen.
 * The companion function is the only way in, because the constructor is private. It wraps the view
 * model class name, the transaction info and the optional commission in a private NavDirections,
 * which turns them into an arguments bundle for a fixed action id.
 */
package wallet.ui.payment.amount_input.service

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R

class CheckRequisiteAmountInputFragmentDirections private constructor() {
    private data class ToConfirmPamsPaymentFragment(
        val vmClassName: String,
        val transactionInfo: Serializable,
        val paymentCommission: Serializable? = null
    ) : NavDirections {
        /**
         * The action id ties these arguments to one action declared in the navigation resources.
         */
        override fun getActionId(): Int = R.id.toConfirmPamsPaymentFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("vmClassName", this.vmClassName)
            // Both values are declared Serializable, so they reach the bundle through
            // putSerializable as they are.
            if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
                result.putParcelable("transactionInfo", this.transactionInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                result.putSerializable("transactionInfo", this.transactionInfo)
            } else {
                throw UnsupportedOperationException(
                    Serializable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A null commission is still written, so the key is present with a null value rather
            // than absent.
            if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
                result.putParcelable("paymentCommission", this.paymentCommission as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                result.putSerializable("paymentCommission", this.paymentCommission)
            }
            return result
        }
    }

    companion object {
        fun toConfirmPamsPaymentFragment(
            vmClassName: String,
            transactionInfo: Serializable,
            paymentCommission: Serializable? =
                null
        ): NavDirections =
            ToConfirmPamsPaymentFragment(vmClassName, transactionInfo, paymentCommission)
    }
}
