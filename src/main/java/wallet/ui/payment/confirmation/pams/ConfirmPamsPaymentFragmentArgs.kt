/*
 * Carries the confirmation screen's navigation arguments and converts them to and from a Bundle
 * under the keys vmClassName, transactionInfo and paymentCommission. toBundle stores the class
 * name as a string and both payload values as Serializable extras. fromBundle reads them back,
 * rejecting a missing or null vmClassName or transactionInfo with IllegalArgumentException and
 * defaulting an absent paymentCommission to null.
 */
package wallet.ui.payment.confirmation.pams

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * paymentCommission is the only optional argument, and its null default matches what fromBundle
 * yields when the key is absent.
 */
data class ConfirmPamsPaymentFragmentArgs(
    val vmClassName: String,
    val transactionInfo: Serializable,
    val paymentCommission: Serializable? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("vmClassName", this.vmClassName)
        // Serializable is not a subtype of Parcelable, so this test is false and the next one
        // true, and transactionInfo is stored with putSerializable.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putParcelable("transactionInfo", this.transactionInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putSerializable("transactionInfo", this.transactionInfo as Serializable)
        } else {
            throw UnsupportedOperationException(Serializable::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putParcelable("paymentCommission", this.paymentCommission as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
            // A null commission is still written under its key, so fromBundle finds the key and
            // reads back null.
            result.putSerializable("paymentCommission", this.paymentCommission as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConfirmPamsPaymentFragmentArgs {
            // Setting the class loader lets the bundle deserialize app-defined Serializable
            // classes when the values are read.
            bundle.classLoader = ConfirmPamsPaymentFragmentArgs::class.java.classLoader
            val __vmClassName : String?
            if (bundle.containsKey("vmClassName")) {
                __vmClassName = bundle.getString("vmClassName")
                if (__vmClassName == null) {
                    throw IllegalArgumentException("Argument \"vmClassName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vmClassName\" is missing and does not have an android:defaultValue")
            }
            val __transactionInfo : Serializable?
            if (bundle.containsKey("transactionInfo")) {
                if (!Parcelable::class.java.isAssignableFrom(Serializable::class.java)
                    && !Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                    throw UnsupportedOperationException(Serializable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The cast accepts null, which the following check then rejects; a stored value
                // that is not Serializable fails the cast with ClassCastException.
                __transactionInfo = bundle.get("transactionInfo") as Serializable?
                if (__transactionInfo == null) {
                    throw IllegalArgumentException("Argument \"transactionInfo\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionInfo\" is missing and does not have an android:defaultValue")
            }
            val __paymentCommission : Serializable?
            if (bundle.containsKey("paymentCommission")) {
                if (!Parcelable::class.java.isAssignableFrom(Serializable::class.java)
                    && !Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                    throw UnsupportedOperationException(Serializable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                __paymentCommission = bundle.get("paymentCommission") as Serializable?
            } else {
                // Only this argument may be missing without an exception.
                __paymentCommission = null
            }
            return ConfirmPamsPaymentFragmentArgs(__vmClassName, __transactionInfo, __paymentCommission)
        }
    }
}
