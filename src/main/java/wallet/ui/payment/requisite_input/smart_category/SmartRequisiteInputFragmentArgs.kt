/*
 * Carries the arguments of SmartRequisiteInputFragment to and from an Android Bundle. toBundle
 * writes paymentInputData under the key "paymentInputData", as a Parcelable if its type implements
 * Parcelable and otherwise as a Serializable, and writes category under "category". fromBundle
 * reads the same keys back, requiring paymentInputData and defaulting category to null.
 */
package wallet.ui.payment.requisite_input.smart_category

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import wallet.ui.payment.model.PaymentInputData

data class SmartRequisiteInputFragmentArgs(
    val paymentInputData: PaymentInputData,
    val category: Serializable? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The checks are on classes, not on the value, so the branch taken is fixed for
        // PaymentInputData; if that type implements neither interface, every call throws.
        if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
            result.putParcelable("paymentInputData", this.paymentInputData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
            result.putSerializable("paymentInputData", this.paymentInputData as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentInputData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Serializable does not extend Parcelable, so this test is false and category is always
        // stored with putSerializable, a null value included.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putParcelable("category", this.category as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putSerializable("category", this.category as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SmartRequisiteInputFragmentArgs {
            // The class loader is set before reading so that app-defined Parcelable or
            // Serializable values can be rebuilt from the bundle.
            bundle.classLoader = SmartRequisiteInputFragmentArgs::class.java.classLoader
            val __paymentInputData : PaymentInputData?
            if (bundle.containsKey("paymentInputData")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java) || Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    __paymentInputData = bundle.get("paymentInputData") as PaymentInputData?
                } else {
                    throw UnsupportedOperationException(PaymentInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, each
                // with IllegalArgumentException.
                if (__paymentInputData == null) {
                    throw IllegalArgumentException("Argument \"paymentInputData\" is marked as non-null but was passed a null value.")
                }
            } else {
              throw IllegalArgumentException("Required argument \"paymentInputData\" is missing and does not have an android:defaultValue")
            }
            val __category : Serializable?
            if (bundle.containsKey("category")) {
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) || Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                    __category = bundle.get("category") as Serializable?
                } else {
                    throw UnsupportedOperationException(Serializable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing category key gives null, matching the constructor default.
                __category = null
            }
            return SmartRequisiteInputFragmentArgs(__paymentInputData, __category)
        }
    }
}
