/*
 * Carries the non-null PaymentInputData argument of TINConfirmationFragment through a Bundle under
 * the key "paymentInputData". toBundle stores it as Parcelable when PaymentInputData implements
 * Parcelable, otherwise as Serializable, and throws if it is neither. fromBundle reverses this
 * with a cast. Unlike the identification arguments, both a missing key and a null value are
 * rejected.
 */
package wallet.ui.payment.requisite_input.inn

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import wallet.ui.payment.model.PaymentInputData

data class TINConfirmationFragmentArgs(
  val paymentInputData: PaymentInputData
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins when both interfaces are implemented; neither leads to
    // UnsupportedOperationException.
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
    fun fromBundle(bundle: Bundle): TINConfirmationFragmentArgs {
      // Sets the class loader so the app's PaymentInputData class can be unmarshalled.
      bundle.classLoader = TINConfirmationFragmentArgs::class.java.classLoader
      val __paymentInputData : PaymentInputData?
      if (bundle.containsKey("paymentInputData")) {
        if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java) ||
            Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
          __paymentInputData = bundle.get("paymentInputData") as PaymentInputData?
        } else {
          throw UnsupportedOperationException(PaymentInputData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The cast accepts null, so this check is what enforces the non-null property. A null
        // value throws IllegalArgumentException before any args object is built.
        if (__paymentInputData == null) {
          throw IllegalArgumentException("Argument \"paymentInputData\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A missing key throws here, since the argument has no default value.
        throw IllegalArgumentException("Required argument \"paymentInputData\" is missing and does not have an android:defaultValue")
      }
      return TINConfirmationFragmentArgs(__paymentInputData)
    }
  }
}
