/*
 * Carries the check-requisite screen's single required navigation argument, a PaymentInputData, to
 * and from a Bundle under the key "paymentInputData". toBundle and fromBundle must agree on that
 * key and on the storage kind. The kind is picked at runtime by testing whether PaymentInputData
 * is Parcelable or Serializable. fromBundle rejects a missing key, a null value or a type that is
 * neither.
 */
package wallet.ui.payment.amount_input.service

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import wallet.ui.payment.model.PaymentInputData

data class CheckRequisiteAmountInputFragmentArgs(
    val paymentInputData: PaymentInputData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as a
        // parcelable.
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
        fun fromBundle(bundle: Bundle): CheckRequisiteAmountInputFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own argument class when
            // the value is read back.
            bundle.classLoader = CheckRequisiteAmountInputFragmentArgs::class.java.classLoader
            val __paymentInputData: PaymentInputData?
            if (bundle.containsKey("paymentInputData")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)
                ) {
                    // bundle.get returns whichever kind was stored, so one cast covers both
                    // storage paths. A stored value of another type would throw ClassCastException
                    // here.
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
                // The argument has no default, so a missing key is an error rather than a
                // fallback.
                throw IllegalArgumentException("Required argument \"paymentInputData\" is missing and does not have an android:defaultValue")
            }
            return CheckRequisiteAmountInputFragmentArgs(__paymentInputData)
        }
    }
}
