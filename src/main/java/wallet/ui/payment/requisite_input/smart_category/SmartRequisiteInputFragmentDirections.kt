/*
 * Builds the navigation action from the requisite input screen to the amount input screen.
 * toServiceAmountInputFragment wraps the payment data in a private NavDirections whose action id
 * is R.id.toServiceAmountInputFragment and whose arguments bundle holds the data under
 * "paymentInputData".
 */
package wallet.ui.payment.requisite_input.smart_category

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R
import wallet.ui.payment.model.PaymentInputData

/**
 * The private constructor leaves the companion factory as the only way to obtain these directions.
 */
class SmartRequisiteInputFragmentDirections private constructor() {
    private data class ToServiceAmountInputFragment(
        val paymentInputData: PaymentInputData
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toServiceAmountInputFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is preferred when PaymentInputData implements both interfaces;
            // implementing neither makes getArguments throw.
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

    companion object {
        fun toServiceAmountInputFragment(paymentInputData: PaymentInputData):
                NavDirections = ToServiceAmountInputFragment(paymentInputData)
    }
}
