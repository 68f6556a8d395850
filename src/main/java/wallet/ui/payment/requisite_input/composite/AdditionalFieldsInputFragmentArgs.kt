/*
 * Holds the navigation arguments for the additional-fields screen: a required PaymentInputData and
 * an optional CompositeRequisiteResult. toBundle writes them under the keys "paymentInputData" and
 * "fieldValues", and fromBundle reads the same keys back. Both directions pick Parcelable or
 * Serializable storage by checking each declared class at runtime. A required argument that is
 * missing or null fails with IllegalArgumentException.
 */
package wallet.ui.payment.requisite_input.composite

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import wallet.model.CompositeRequisiteResult
import wallet.ui.payment.model.PaymentInputData

data class AdditionalFieldsInputFragmentArgs(
  val paymentInputData: PaymentInputData,
  val fieldValues: CompositeRequisiteResult? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class rather than the instance, and Parcelable wins when a
    // type implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
      result.putParcelable("paymentInputData", this.paymentInputData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
      result.putSerializable("paymentInputData", this.paymentInputData as Serializable)
    } else {
      throw UnsupportedOperationException(PaymentInputData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // A null fieldValues is still written under its key. If the type is neither Parcelable nor
    // Serializable, the key is silently skipped rather than throwing as it does for the required
    // argument.
    if (Parcelable::class.java.isAssignableFrom(CompositeRequisiteResult::class.java)) {
      result.putParcelable("fieldValues", this.fieldValues as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CompositeRequisiteResult::class.java)) {
      result.putSerializable("fieldValues", this.fieldValues as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AdditionalFieldsInputFragmentArgs {
      // Sets the class loader so the bundle can unpack the app's own parcelable classes.
      bundle.setClassLoader(AdditionalFieldsInputFragmentArgs::class.java.classLoader)
      val __paymentInputData : PaymentInputData?
      if (bundle.containsKey("paymentInputData")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
          __paymentInputData = bundle.get("paymentInputData") as PaymentInputData?
        } else {
          throw UnsupportedOperationException(PaymentInputData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but null is rejected separately from a missing key, and each case
        // gets its own message.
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
        // An absent key yields null, matching the constructor default.
        __fieldValues = null
      }
      return AdditionalFieldsInputFragmentArgs(__paymentInputData, __fieldValues)
    }
  }
}
