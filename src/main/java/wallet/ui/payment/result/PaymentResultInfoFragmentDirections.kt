/*
 * Builds the navigation actions that leave the payment-result screen, each pairing a resource
 * action id with a Bundle of its arguments. Both action classes and the holder's constructor are
 * private, so the companion factories are the only way to obtain them, typed as NavDirections.
 * Arguments are built lazily each time getArguments is called, not when the action is created.
 */
package wallet.ui.payment.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R
import wallet.ui.payment.model.PaymentInputData
import wallet.ui.payment.model.ShortDescription

class PaymentResultInfoFragmentDirections private constructor() {
    /**
     * As a data class, two actions built from equal PaymentInputData compare equal.
     */
    private data class ToServiceAmountInputFragment(val paymentInputData: PaymentInputData) : NavDirections {
            override fun getActionId(): Int = R.id.toServiceAmountInputFragment
            override fun getArguments(): Bundle {
                val  result = Bundle()
                // Picks the Bundle method from whichever interface PaymentInputData implements,
                // checking Parcelable first. If it implements neither, getArguments throws
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    result.putParcelable("paymentInputData", this.paymentInputData as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    result.putSerializable("paymentInputData", this.paymentInputData as Serializable)
                } else {
                    throw UnsupportedOperationException(PaymentInputData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
        }

    /**
     * shortServiceDesc may be null; the casts to nullable types let a null be written under the
     * key instead of failing.
     */
    private data class ToIdentificationRequirementFragment(
        val shortServiceDesc: ShortDescription?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toIdentificationRequirementFragment
        override fun getArguments(): Bundle {
            val  result = Bundle()
            // The same dispatch as for PaymentInputData, applied to ShortDescription.
            if (Parcelable::class.java.isAssignableFrom(ShortDescription::class.java)) {
                result.putParcelable("shortServiceDesc", shortServiceDesc as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ShortDescription::class.java)) {
                result.putSerializable("shortServiceDesc", shortServiceDesc as Serializable?)
            } else {
                throw UnsupportedOperationException(ShortDescription::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * The non-null PaymentInputData parameter guarantees this action always carries a value
         * under paymentInputData.
         */
        fun toServiceAmountInputFragment(paymentInputData: PaymentInputData): NavDirections = ToServiceAmountInputFragment(
            paymentInputData
        )

        fun toIdentificationRequirementFragment(shortServiceDesc: ShortDescription?): NavDirections =
            ToIdentificationRequirementFragment(shortServiceDesc)
    }
}
