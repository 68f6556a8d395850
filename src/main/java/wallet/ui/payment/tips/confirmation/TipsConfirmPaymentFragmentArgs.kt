/*
 * Holds the single required navigation argument of the tips confirmation screen, a
 * TransactionInfo, and converts it to and from a Bundle under the key "transactionInfo". toBundle
 * and fromBundle use the same key and the same Parcelable-before-Serializable choice, so a bundle
 * written by one is read by the other.
 */
package wallet.ui.payment.tips.confirmation

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo

import kotlin.jvm.JvmStatic

data class TipsConfirmPaymentFragmentArgs(
  val transactionInfo: TransactionInfo
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable wins over Serializable when both apply.
    if (Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
      result.putParcelable("transactionInfo", this.transactionInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
      result.putSerializable("transactionInfo", this.transactionInfo as Serializable)
    } else {
      throw UnsupportedOperationException(TransactionInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TipsConfirmPaymentFragmentArgs {
      // The class loader is set before reading so the bundle can rebuild the app's TransactionInfo
      // class.
      bundle.classLoader = TipsConfirmPaymentFragmentArgs::class.java.classLoader
      // A missing key and a null stored value both throw IllegalArgumentException. A type that is
      // neither Parcelable nor Serializable throws UnsupportedOperationException before anything
      // is read.
      if (bundle.containsKey("transactionInfo")) {
        if (!Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java) &&
            !Serializable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
          throw UnsupportedOperationException(TransactionInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // bundle.get returns whichever form toBundle stored, so this cast works for either branch.
        val transactionInfo = bundle.get("transactionInfo") as TransactionInfo?
        if (transactionInfo == null) {
          throw IllegalArgumentException("Argument \"transactionInfo\" is marked as non-null but was passed a null value.")
        }
        return TipsConfirmPaymentFragmentArgs(transactionInfo)
      } else {
        throw IllegalArgumentException("Required argument \"transactionInfo\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
