/*
 * Holds the service amount screen's one required argument, a PaymentInputData, and moves it into
 * and out of a Bundle under "paymentInputData". Which storage kind is used depends on whether the
 * class implements Parcelable or Serializable, and writing checks Parcelable first. Reading throws
 * IllegalArgumentException for a missing or null entry, and UnsupportedOperationException if the
 * class implements neither interface.
 */
package wallet.ui.payment.amount_input.service

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import wallet.ui.payment.model.PaymentInputData

data class ServiceAmountInputFragmentArgs(
    val paymentInputData: PaymentInputData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // With both interfaces implemented, the parcelable branch wins, and fromBundle's generic
        // get still reads it back.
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
        fun fromBundle(bundle: Bundle): ServiceAmountInputFragmentArgs {
            // The class loader must be set before get, or the bundle may fail to rebuild the app's
            // class.
            bundle.classLoader = ServiceAmountInputFragmentArgs::class.java.classLoader
            val __paymentInputData: PaymentInputData?
            if (bundle.containsKey("paymentInputData")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)
                ) {
                    // A key stored with an explicit null passes containsKey but is rejected just
                    // below.
                    __paymentInputData = bundle.get("paymentInputData") as PaymentInputData?
                    if (__paymentInputData == null) {
                        throw IllegalArgumentException(
                            "Argument \"paymentInputData\" is marked as non-null but was passed a null value."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        PaymentInputData::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentInputData\" is missing and does not have an android:defaultValue")
            }
            // Every failing case has already thrown, so the value here is non-null.
            return ServiceAmountInputFragmentArgs(__paymentInputData)
        }
    }
}
