/*
 * Holds the single required argument of the SMS confirmation screen and converts it to and from a
 * Bundle under the "transactionInfo" key. toBundle writes it the same way as
 * ConfirmPamsPaymentFragmentDirections, so both sides agree on the key and the storage form.
 */
package wallet.ui.payment.confirmation.sms

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class SMSConfirmationFragmentArgs(
  val transactionInfo: Serializable
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // This evaluates to false, so the value is always written with putSerializable.
    if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
      result.putParcelable("transactionInfo", this.transactionInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
      result.putSerializable("transactionInfo", this.transactionInfo as Serializable)
    } else {
      throw UnsupportedOperationException(Serializable::class.java.getName() +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SMSConfirmationFragmentArgs {
      // Setting the class loader lets the bundle rebuild app classes such as TransactionInfo when
      // it unparcels the value.
      bundle.classLoader = SMSConfirmationFragmentArgs::class.java.classLoader
      val __transactionInfo : Serializable?
      if (bundle.containsKey("transactionInfo")) {
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) ||
            Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          // A stored value that is not Serializable fails this cast with ClassCastException. A key
          // that is present with a null value is rejected just below.
          __transactionInfo = bundle.get("transactionInfo") as Serializable?
          if (__transactionInfo == null) {
            throw IllegalArgumentException("Argument \"transactionInfo\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(Serializable::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionInfo\" is missing and does not have an android:defaultValue")
      }
      return SMSConfirmationFragmentArgs(__transactionInfo)
    }
  }
}
