/*
 * Holds the single required navigation argument of the special-service payment screen and converts
 * it to and from a Bundle under the key "paymentInputData". toBundle writes the value as
 * Parcelable when PaymentInputData implements Parcelable, and as Serializable otherwise.
 * fromBundle reads the value back and throws IllegalArgumentException when the key is missing or
 * holds null.
 */
package wallet.ui.payment.amount_input.special_services

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import wallet.ui.payment.model.PaymentInputData

data class SpecialServicePaymentFragmentArgs(
    val paymentInputData: PaymentInputData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable; a type implementing neither makes this throw UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
            result.putParcelable("paymentInputData", this.paymentInputData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
            result.putSerializable("paymentInputData", this.paymentInputData as Serializable)
        } else {
            throw UnsupportedOperationException(
                PaymentInputData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SpecialServicePaymentFragmentArgs {
            // The class loader is set before reading so that a Parcelable or Serializable class
            // stored in the bundle can be resolved.
            bundle.setClassLoader(SpecialServicePaymentFragmentArgs::class.java.classLoader)
            val paymentInputData : PaymentInputData?
            if (bundle.containsKey("paymentInputData")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)
                ) {
                    // The stored value is cast to a nullable PaymentInputData so that a stored
                    // null reaches the explicit check below.
                    paymentInputData = bundle.get("paymentInputData") as PaymentInputData?
                } else {
                    throw UnsupportedOperationException(
                        PaymentInputData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // A key that is present but holds null is rejected just like an absent key, only
                // with a different message.
                if (paymentInputData == null) {
                    throw IllegalArgumentException(
                        "Argument \"paymentInputData\" is " +
                                "marked as non-null but was passed a null value."
                    )
                }
            } else {
                throw IllegalArgumentException(
                    "Required argument \"paymentInputData\" is missing and " +
                            "does not have an android:defaultValue"
                )
            }
            return SpecialServicePaymentFragmentArgs(paymentInputData)
        }
    }
}
