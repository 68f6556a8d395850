/*
 * Holds the one required navigation argument of the tip amount screen, transactionInfo, and
 * converts it to and from a Bundle. toBundle and fromBundle must agree on the "transactionInfo"
 * key and on storing the value as Parcelable or Serializable.
 */
package wallet.ui.payment.tips.input

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo

data class TipsAmountPaymentFragmentArgs(
  val transactionInfo: TransactionInfo
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is preferred over Serializable, and a type that is neither makes the conversion
    // throw.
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
    fun fromBundle(bundle: Bundle): TipsAmountPaymentFragmentArgs {
      // Setting the class loader before reading lets the bundle unmarshal TransactionInfo using
      // this module's classes.
      bundle.classLoader = TipsAmountPaymentFragmentArgs::class.java.classLoader
      val __transactionInfo : TransactionInfo?
      if (bundle.containsKey("transactionInfo")) {
        if (Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java) ||
            Serializable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
          // If some other type is stored under the key, this cast throws ClassCastException.
          __transactionInfo = bundle.get("transactionInfo") as TransactionInfo?
        } else {
          throw UnsupportedOperationException(TransactionInfo::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transactionInfo == null) {
          throw IllegalArgumentException("Argument \"transactionInfo\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionInfo\" is missing and does not have an android:defaultValue")
      }
      return TipsAmountPaymentFragmentArgs(__transactionInfo)
    }
  }
}
