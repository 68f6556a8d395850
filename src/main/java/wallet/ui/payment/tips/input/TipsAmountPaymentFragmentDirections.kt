/*
 * Builds the two navigation actions that leave the tip amount screen, one to the payment result
 * screen and one to payment confirmation, each packing a TransactionInfo into the argument Bundle.
 * Callers can use only the companion factory functions, since the action classes and the outer
 * constructor are private. The navigation controller then reads the action id and arguments from
 * the returned NavDirections.
 */
package wallet.ui.payment.tips.input

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R

class TipsAmountPaymentFragmentDirections private constructor() {

    /**
     * As a data class, two actions with the same flag and transaction are equal.
     */
    private data class ToTipsPaymentResult(val succeed: Boolean = false, val transactionInfo: TransactionInfo) :
        NavDirections {
        override fun getActionId(): Int = R.id.toTipsPaymentResult
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("succeed", this.succeed)
                // The type check chooses how the transaction is stored. Parcelable is tried first,
                // then Serializable. If TransactionInfo is neither, building the arguments throws
                // instead of navigating. The destination must read the same "transactionInfo" key.
                if (Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java))
                    result.putParcelable("transactionInfo", this.transactionInfo as Parcelable)
                else if (Serializable::class.java.isAssignableFrom(TransactionInfo::class.java))
                    result.putSerializable("transactionInfo", this.transactionInfo as Serializable)
                else throw UnsupportedOperationException(TransactionInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                return result
            }
    }

    private data class ToTipsConfirmPayment(val transactionInfo: TransactionInfo) : NavDirections {
        override fun getActionId(): Int = R.id.toTipsConfirmPayment
        override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java))
                    result.putParcelable("transactionInfo", this.transactionInfo as Parcelable)
                else if (Serializable::class.java.isAssignableFrom(TransactionInfo::class.java))
                    result.putSerializable("transactionInfo", this.transactionInfo as Serializable)
                else throw UnsupportedOperationException(TransactionInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                return result
            }
    }

    companion object {

        /**
         * succeed defaults to false, so a caller that passes only the transaction sends the result
         * screen a failed outcome.
         */
        fun toTipsPaymentResult(succeed: Boolean = false, transactionInfo: TransactionInfo): NavDirections =
            ToTipsPaymentResult(succeed, transactionInfo)

        fun toTipsConfirmPayment(transactionInfo: TransactionInfo): NavDirections =
            ToTipsConfirmPayment(transactionInfo)
    }
}
