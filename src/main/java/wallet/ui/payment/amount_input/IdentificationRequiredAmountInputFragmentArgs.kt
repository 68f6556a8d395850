/*
 * Carries the PaymentInputData argument for IdentificationRequiredAmountInputFragment to and from
 * a Bundle under the key "paymentInputData". Both directions check at run time whether
 * PaymentInputData is Parcelable or Serializable and pick the matching Bundle call. fromBundle
 * throws IllegalArgumentException when the key is missing or its value is null. It throws
 * UnsupportedOperationException when the type is neither Parcelable nor Serializable.
 */
package wallet.ui.payment.amount_input

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import wallet.ui.payment.model.PaymentInputData

data class IdentificationRequiredAmountInputFragmentArgs(
    val paymentInputData: PaymentInputData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IdentificationRequiredAmountInputFragmentArgs {
            // Sets the class loader so the Bundle can rebuild this module's classes when reading
            // the value.
            bundle.classLoader = IdentificationRequiredAmountInputFragmentArgs::class.java.classLoader
            val __paymentInputData : PaymentInputData?
            if (bundle.containsKey("paymentInputData")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java) || Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    // An untyped read followed by a cast covers both the Parcelable and the
                    // Serializable storage.
                    __paymentInputData = bundle.get("paymentInputData") as PaymentInputData?
                } else {
                    throw UnsupportedOperationException(PaymentInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected because the argument is non-null.
                if (__paymentInputData == null) {
                    throw IllegalArgumentException("Argument \"paymentInputData\" is marked as non-null but was passed a null value.")
                }
            } else {
                // There is no default value, so a missing key is an error rather than a fallback.
                throw IllegalArgumentException("Required argument \"paymentInputData\" is missing and does not have an android:defaultValue")
            }
            return IdentificationRequiredAmountInputFragmentArgs(__paymentInputData)
        }
    }
}
