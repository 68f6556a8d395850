/*
 * Holds the three navigation arguments of the business wallet payment result screen and converts
 * them to and from a Bundle under the keys vmClassName, transactionInfo and fromHistory. toBundle
 * writes all three keys. fromBundle reads them back: vmClassName must be present and non-null,
 * transactionInfo must be present but may be null, and fromHistory falls back to false.
 */
package wallet.ui.payment.result

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

data class BusinessWalletPaymentResultFragmentArgs(
  val vmClassName: String,
  val transactionInfo: java.io.Serializable?,
  val fromHistory: Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("vmClassName", this.vmClassName)
        // Serializable does not extend Parcelable, so the first test is false and the second is
        // true for the same type. As a result transactionInfo is stored with putSerializable, and
        // neither the Parcelable cast nor the throw is reached.
        if (Parcelable::class.java.isAssignableFrom(java.io.Serializable::class.java)) {
            result.putParcelable("transactionInfo", this.transactionInfo as Parcelable?)
        } else
            if (java.io.Serializable::class.java.isAssignableFrom(java.io.Serializable::class.java)) {
                result.putSerializable("transactionInfo", this.transactionInfo)
            } else {
                throw UnsupportedOperationException(java.io.Serializable::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        result.putBoolean("fromHistory", this.fromHistory)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BusinessWalletPaymentResultFragmentArgs {
            // Setting the class loader lets the Bundle resolve the app's own Serializable class
            // when it unmarshals transactionInfo.
            bundle.classLoader = BusinessWalletPaymentResultFragmentArgs::class.java.classLoader
            val __vmClassName : String?
            if (bundle.containsKey("vmClassName")) {
                __vmClassName = bundle.getString("vmClassName")
                // A key that is present but mapped to null is rejected just like a missing key,
                // both with IllegalArgumentException.
                if (__vmClassName == null) {
                    throw IllegalArgumentException("Argument \"vmClassName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vmClassName\" is missing and does not have an android:defaultValue")
            }
            val __transactionInfo : java.io.Serializable?
            if (bundle.containsKey("transactionInfo")) {
                // This condition is always true for Serializable. The value is cast back, so a
                // non-Serializable value under this key throws ClassCastException, while null is
                // accepted.
                if (Parcelable::class.java.isAssignableFrom(java.io.Serializable::class.java) || java.io.Serializable::class.java.isAssignableFrom(java.io.Serializable::class.java)) {
                    __transactionInfo = bundle.get("transactionInfo") as java.io.Serializable?
                } else {
                    throw UnsupportedOperationException(java.io.Serializable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionInfo\" is missing and does not have an android:defaultValue")
            }
            val __fromHistory : Boolean
            // A missing key gives false, which matches the constructor default.
            if (bundle.containsKey("fromHistory")) {
                __fromHistory = bundle.getBoolean("fromHistory")
            } else {
                __fromHistory = false
            }
            return BusinessWalletPaymentResultFragmentArgs(__vmClassName, __transactionInfo, __fromHistory)
        }
    }
}
