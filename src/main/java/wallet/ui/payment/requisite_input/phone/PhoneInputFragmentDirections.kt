/*
 * Builds the navigation action from the phone input screen to the service amount input screen,
 * carrying PaymentInputData along. Both the outer constructor and the action class are private, so
 * the companion factory is the only way to create it. The returned NavDirections gives the action
 * id and a Bundle whose "paymentInputData" key matches the one PhoneInputFragmentArgs.fromBundle
 * reads.
 */
package wallet.ui.payment.requisite_input.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R
import wallet.ui.payment.model.PaymentInputData

class PhoneInputFragmentDirections private constructor() {
    private data class ToServiceAmountInputFragment(
            val paymentInputData: PaymentInputData
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toServiceAmountInputFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Uses the same Parcelable-before-Serializable order as
            // PhoneInputFragmentArgs.toBundle, so both write the value the same way.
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
        fun toServiceAmountInputFragment(paymentInputData: PaymentInputData): NavDirections =
                ToServiceAmountInputFragment(paymentInputData)
    }
}
