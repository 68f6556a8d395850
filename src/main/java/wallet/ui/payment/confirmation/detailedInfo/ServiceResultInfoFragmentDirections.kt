/*
 * Builds the navigation actions that leave the service result info screen, each as a NavDirections
 * value that pairs an action id from R with a Bundle of arguments. The outer class has a private
 * constructor, and callers reach it only through the companion factories. Those factories return
 * the private data classes typed as NavDirections. Each data class builds its Bundle only when
 * getArguments is called, under keys named after its properties.
 */
package wallet.ui.payment.confirmation.detailedInfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R
import wallet.ui.payment.model.PaymentInputData

class ServiceResultInfoFragmentDirections private constructor() {
    private data class ToServiceAmountInputFragment(val paymentInputData: PaymentInputData) : NavDirections {
        override fun getActionId(): Int = R.id.toServiceAmountInputFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // Parcelable is preferred when PaymentInputData implements both interfaces. If it
                // implements neither, getArguments throws UnsupportedOperationException when the
                // arguments are requested, not when the direction is created.
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    result.putParcelable("paymentInputData", this.paymentInputData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    result.putSerializable("paymentInputData", this.paymentInputData as Serializable?)
                } else {
                    throw UnsupportedOperationException(PaymentInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * vmClassName and transactionInfo are required, while the other three default to null.
     */
    private data class ToMoneyTransferConfirmFragment(
        val vmClassName: String,
        val transactionInfo: Serializable,
        val serviceTitle: String? = null,
        val serviceIcon: String? = null,
        val moneyTransferRequisite: Serializable? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toMoneyTransferConfirmFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("vmClassName", this.vmClassName)
                // Parcelable is not a supertype of Serializable, so transactionInfo is stored with
                // putSerializable. The exception branch is not reached because Serializable is
                // assignable from itself.
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
                    result.putParcelable("transactionInfo", this.transactionInfo as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                    result.putSerializable("transactionInfo", this.transactionInfo as Serializable?)
                } else {
                    throw UnsupportedOperationException(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Null titles or icons are still written, as null entries.
                result.putString("serviceTitle", this.serviceTitle)
                result.putString("serviceIcon", this.serviceIcon)
                // moneyTransferRequisite takes the same Serializable path but has no else branch.
                // A null value is stored as a null entry.
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
                    result.putParcelable("moneyTransferRequisite", this.moneyTransferRequisite as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                    result.putSerializable("moneyTransferRequisite", this.moneyTransferRequisite as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * This only wraps the argument. The Bundle is built later, when getArguments is called on
         * the result.
         */
        fun toServiceAmountInputFragment(paymentInputData: PaymentInputData) : NavDirections = ToServiceAmountInputFragment(paymentInputData)

        /**
         * The defaults match ToMoneyTransferConfirmFragment's, so a caller may pass only
         * vmClassName and transactionInfo.
         */
        fun toMoneyTransferConfirmFragment(
            vmClassName: String,
            transactionInfo: Serializable,
            serviceTitle: String? = null,
            serviceIcon: String? = null,
            moneyTransferRequisite: Serializable? = null
        ) : NavDirections = ToMoneyTransferConfirmFragment(vmClassName,
            transactionInfo, serviceTitle, serviceIcon, moneyTransferRequisite)
    }
}
