/*
 * Carries the single required subscription argument into the confirmation screen and converts it
 * to and from a Bundle. toBundle stores the value under the key subscription. fromBundle reads
 * that key and rejects a missing key or a null value with IllegalArgumentException, so every
 * instance it builds holds a non-null value.
 */
package kg.nurtelecom.subscriptions.ui.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PaymentSourceConfirmationFragmentArgs(
  val subscription: Serializable
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Serializable is not a subtype of Parcelable, so this check is false and the value is stored
    // with putSerializable.
    if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
      result.putParcelable("subscription", this.subscription as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
      result.putSerializable("subscription", this.subscription)
    } else {
      throw UnsupportedOperationException(Serializable::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PaymentSourceConfirmationFragmentArgs {
      // The bundle's class loader is set to this module's loader so that a custom Serializable
      // class can be resolved when the value is read.
      bundle.classLoader = PaymentSourceConfirmationFragmentArgs::class.java.classLoader
      val __subscription : Serializable?
      if (bundle.containsKey("subscription")) {
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) ||
            Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          __subscription = bundle.get("subscription") as Serializable?
        } else {
          throw UnsupportedOperationException(Serializable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__subscription == null) {
          throw IllegalArgumentException("Argument \"subscription\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"subscription\" is missing and does not have an android:defaultValue")
      }
      return PaymentSourceConfirmationFragmentArgs(__subscription)
    }
  }
}
