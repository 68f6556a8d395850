/*
 * Carries the tax calculator's single required PaymentInputData through navigation and converts it
 * to and from a Bundle under the key "paymentInputData". toBundle picks Parcelable or Serializable
 * storage by checking the class at runtime. fromBundle rejects a missing key or a null value with
 * IllegalArgumentException.
 */
package wallet.ui.payment.requisite_input.taxes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import wallet.ui.payment.model.PaymentInputData

data class TaxCalculatorFragmentArgs(
    val paymentInputData: PaymentInputData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class, not the instance; if PaymentInputData
        // implements both interfaces, Parcelable wins.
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
        fun fromBundle(bundle: Bundle): TaxCalculatorFragmentArgs {
            // Sets the bundle's class loader to this app's one before any value is read.
            bundle.setClassLoader(TaxCalculatorFragmentArgs::class.java.classLoader)
            val __paymentInputData : PaymentInputData?
            if (bundle.containsKey("paymentInputData")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java) ||
                        Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    // Cast to a nullable type so a stored null passes here and reaches the
                    // explicit null check below.
                    __paymentInputData = bundle.get("paymentInputData") as PaymentInputData?
                } else {
                    throw UnsupportedOperationException(PaymentInputData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentInputData\" is missing and does not have an android:defaultValue")
            }
            // A bundle holding the key with a null value lands here rather than failing in the
            // cast.
            if (__paymentInputData == null) {
                throw IllegalArgumentException("Argument \"paymentInputData\" is marked as non-null but was passed a null value.")
            }
            return TaxCalculatorFragmentArgs(__paymentInputData)
        }
    }
}
