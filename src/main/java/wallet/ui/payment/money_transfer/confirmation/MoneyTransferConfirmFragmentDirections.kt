/*
 * Describes the navigation from the confirmation screen to the payment result screen. Callers use
 * the companion factory, which packs its parameters into a private NavDirections value. The
 * navigation component then reads the action id and the argument Bundle from that value. The
 * Bundle keys must match the names the result screen reads.
 */
package wallet.ui.payment.money_transfer.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R

/**
 * The private constructor means this class serves only as a namespace for the companion factory.
 */
class MoneyTransferConfirmFragmentDirections private constructor() {
    /**
     * Because this is a data class, two directions built from equal arguments compare equal.
     * Unlike the confirmation screen's own arguments, transactionInfo here may be null.
     */
    private data class ToPaymentResultInfoFragment(val vmClassName: String,
                                                   val transactionInfo: Serializable?,
                                                   val fromHistory: Boolean = false,
                                                   val errorText: String? = null,
                                                   val commission: Serializable? = null,
                                                   val transactionId: String? = null,
                                                   val isPaymentProcessing: Boolean = false): NavDirections {
        override fun getActionId(): Int = R.id.toPaymentResultInfoFragment

        @Suppress("UNCHECKED_CAST")
            override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("vmClassName", this.vmClassName)
                // Serializable does not extend Parcelable, so this test is false and
                // transactionInfo, even when null, is stored with putSerializable.
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
                    result.putParcelable(
                        "transactionInfo",
                        this.transactionInfo as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                    result.putSerializable(
                        "transactionInfo",
                        this.transactionInfo as Serializable?
                    )
                } else {
                    throw UnsupportedOperationException(Serializable::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putBoolean("fromHistory", this.fromHistory)
                result.putString("errorText", this.errorText)
                // This is the same check as above, so commission is stored as a Serializable,
                // possibly null.
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
                    result.putParcelable("commission", this.commission as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                    result.putSerializable("commission", this.commission as Serializable?)
                }

                result.putString("transactionId", this.transactionId)
                result.putBoolean("isPaymentProcessing", this.isPaymentProcessing)
                return result
            }
    }

    companion object {
        /**
         * Returns the value typed as NavDirections so the private class stays hidden. The defaults
         * let callers pass only vmClassName and transactionInfo: toPaymentResultInfoFragment(name,
         * info) gives fromHistory false, isPaymentProcessing false and null for the rest.
         */
        fun toPaymentResultInfoFragment(
            vmClassName: String,
            transactionInfo: Serializable?,
            fromHistory: Boolean = false, errorText: String? = null,
            commission: Serializable? = null,
            transactionId: String? = null,
            isPaymentProcessing: Boolean = false
        ): NavDirections {
            return MoneyTransferConfirmFragmentDirections.ToPaymentResultInfoFragment(
                vmClassName,
                transactionInfo,
                fromHistory,
                errorText,
                commission,
                transactionId,
                isPaymentProcessing
            )
        }
    }
}
