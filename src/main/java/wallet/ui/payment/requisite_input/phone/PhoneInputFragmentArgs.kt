/*
 * Stores one required PaymentInputData navigation argument in a Bundle under the key
 * "paymentInputData" and reads it back. toBundle checks the class at runtime to choose
 * putParcelable or putSerializable, and fromBundle reverses that, so both sides must use the same
 * key string. fromBundle throws on a missing key or a null value instead of building args with no
 * data.
 */
package wallet.ui.payment.requisite_input.phone

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import wallet.ui.payment.model.PaymentInputData

data class PhoneInputFragmentArgs(
        val paymentInputData: PaymentInputData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is always stored
        // as a Parcelable.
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
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): PhoneInputFragmentArgs {
            // Set before reading so the bundle rebuilds PaymentInputData with this class's loader
            // when it unparcels the value.
            bundle.classLoader = PhoneInputFragmentArgs::class.java.classLoader
            val __paymentInputData : PaymentInputData?
            if (bundle.containsKey("paymentInputData")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    __paymentInputData = bundle.get("paymentInputData") as PaymentInputData?
                } else {
                    throw UnsupportedOperationException(PaymentInputData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Reached when the key is present but holds null, which is handled apart from an
                // absent key below.
                if (__paymentInputData == null) {
                    throw IllegalArgumentException("Argument \"paymentInputData\" is marked as " +
                            "non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentInputData\" is " +
                        "missing and does not have an android:defaultValue")
            }
            return PhoneInputFragmentArgs(__paymentInputData)
        }
    }
}
