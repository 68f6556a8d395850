/*
 * Converts the requisite input screen's arguments between an Android Bundle and a typed value
 * object. toBundle stores paymentInputData under the key "paymentInputData" and the optional
 * fieldValues under "fieldValues". For each value it picks putParcelable or putSerializable by
 * checking at runtime which interface the class implements. fromBundle reads the same keys back,
 * so keys and checks must stay matched in both methods for a round trip to succeed.
 */
package wallet.ui.payment.requisite_input

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import wallet.model.CompositeRequisiteResult
import wallet.ui.payment.model.PaymentInputData

/**
 * fieldValues defaults to null, so callers may leave it out; paymentInputData has no default and
 * is required in both directions.
 */
data class ServiceRequisiteInputFragmentArgs(
    val paymentInputData: PaymentInputData,
    val fieldValues: CompositeRequisiteResult? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested before Serializable, so a class implementing both is stored as
        // Parcelable. A class implementing neither makes toBundle throw, because the required
        // value cannot be stored.
        if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
            result.putParcelable("paymentInputData", this.paymentInputData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
            result.putSerializable("paymentInputData", this.paymentInputData as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentInputData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Here there is no else branch: if CompositeRequisiteResult implemented neither interface,
        // the key would be skipped and fromBundle would return null for it. The nullable casts let
        // a null fieldValues be written as a key holding null.
        if (Parcelable::class.java.isAssignableFrom(CompositeRequisiteResult::class.java)) {
            result.putParcelable("fieldValues", this.fieldValues as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CompositeRequisiteResult::class.java)) {
            result.putSerializable("fieldValues", this.fieldValues as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): ServiceRequisiteInputFragmentArgs {
            // The bundle unparcels its values with the class loader set here rather than the
            // framework's default.
            bundle.classLoader = ServiceRequisiteInputFragmentArgs::class.java.classLoader
            val __paymentInputData : PaymentInputData?
            if (bundle.containsKey("paymentInputData")) {
                if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java) ||
                    Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
                    // bundle.get returns the value in whichever form it was stored, so one cast
                    // covers both the Parcelable and Serializable cases.
                    __paymentInputData = bundle.get("paymentInputData") as PaymentInputData?
                } else {
                    throw UnsupportedOperationException(PaymentInputData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just as a missing key is
                // below, because paymentInputData is required.
                if (__paymentInputData == null) {
                    throw IllegalArgumentException("Argument \"paymentInputData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"paymentInputData\" is missing and does not have an android:defaultValue")
            }
            val __fieldValues : CompositeRequisiteResult?
            if (bundle.containsKey("fieldValues")) {
                if (Parcelable::class.java.isAssignableFrom(CompositeRequisiteResult::class.java) ||
                    Serializable::class.java.isAssignableFrom(CompositeRequisiteResult::class.java)) {
                    __fieldValues = bundle.get("fieldValues") as CompositeRequisiteResult?
                } else {
                    throw UnsupportedOperationException(CompositeRequisiteResult::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key yields null, the same default the constructor uses, so a bundle
                // without fieldValues is accepted.
                __fieldValues =  null
            }
            return ServiceRequisiteInputFragmentArgs(__paymentInputData, __fieldValues)
        }
    }
}
