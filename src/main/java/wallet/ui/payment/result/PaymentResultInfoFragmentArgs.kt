/*
 * Converts the arguments of a payment-result screen between a navigation Bundle and a typed value
 * object, in both directions. fromBundle reads each key and throws IllegalArgumentException when
 * vmClassName or transactionInfo is absent. For the five optional keys it falls back to the
 * constructor defaults. toBundle writes every field under the same key names, so fromBundle can
 * read what toBundle produces, and the key strings must stay identical in both methods.
 */
package wallet.ui.payment.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PaymentResultInfoFragmentArgs(
    val vmClassName: String,
    val transactionInfo: Serializable?,
    val fromHistory: Boolean = false,
    val errorText: String? = null,
    val commission: Serializable? = null,
    val transactionId: String? = null,
    val isPaymentProcessing: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentResultInfoFragmentArgs {
            // Setting this class's loader before any read lets the Bundle unmarshal the app's own
            // Serializable types stored under transactionInfo and commission.
            bundle.classLoader = PaymentResultInfoFragmentArgs::class.java.classLoader
            val __vmClassName: String
            if (bundle.containsKey("vmClassName")) {
                // A key that is present but holds null is rejected with its own message,
                // separately from a missing key, because vmClassName is non-null.
                __vmClassName = bundle.getString("vmClassName") ?:
                    throw IllegalArgumentException("Argument \"vmClassName\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"vmClassName\" is missing and does not have an android:defaultValue")
            }
            // transactionInfo is nullable but still required: the key must exist, though the value
            // stored under it may be null.
            val __transactionInfo : Serializable?
            if (bundle.containsKey("transactionInfo")) {
                // Serializable is assignable from itself, so this condition holds and the stored
                // value is cast back to Serializable?. A non-Serializable value stored under this
                // key would make the cast throw ClassCastException.
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) ||
                        Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                    __transactionInfo = bundle.get("transactionInfo") as Serializable?
                } else {
                    throw UnsupportedOperationException(Serializable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"transactionInfo\" is missing and does not have an android:defaultValue")
            }
            val __fromHistory : Boolean
            // Missing optional keys take the same defaults as the constructor; for example, an
            // absent fromHistory reads as false.
            __fromHistory = if (bundle.containsKey("fromHistory")) {
                bundle.getBoolean("fromHistory")
            } else {
                false
            }
            val __errorText : String?
            __errorText = if (bundle.containsKey("errorText")) {
                bundle.getString("errorText")
            } else {
                null
            }
            // Unlike transactionInfo, commission may be missing entirely, and then it becomes
            // null.
            val __commission : Serializable?
            __commission = if (bundle.containsKey("commission")) {
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) ||
                        Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                    bundle.get("commission") as Serializable?
                } else {
                    throw UnsupportedOperationException(Serializable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                null
            }
            val __transactionId : String?
            __transactionId = if (bundle.containsKey("transactionId")) {
                bundle.getString("transactionId")
            } else {
                null
            }
            val __isPaymentProcessing : Boolean
            __isPaymentProcessing = if (bundle.containsKey("isPaymentProcessing")) {
                bundle.getBoolean("isPaymentProcessing")
            } else {
                false
            }
            return PaymentResultInfoFragmentArgs(__vmClassName, __transactionInfo,
                    __fromHistory, __errorText, __commission, __transactionId, __isPaymentProcessing)
        }
    }
    /**
     * Writes all seven keys even when values are null or defaults, so the resulting Bundle always
     * contains transactionInfo and passes the required-key check in fromBundle.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("vmClassName", this.vmClassName)
        // Serializable does not extend Parcelable, so this test fails and transactionInfo is
        // written with putSerializable. A null value is still stored as a present key.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
            __result.putParcelable("transactionInfo", transactionInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
            __result.putSerializable("transactionInfo", transactionInfo as Serializable?)
        } else {
            throw UnsupportedOperationException(Serializable::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        __result.putBoolean("fromHistory", this.fromHistory)
        __result.putString("errorText", this.errorText)
        // commission takes the same path, written with putSerializable even when null.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
            __result.putParcelable("commission", commission as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
            __result.putSerializable("commission", commission as Serializable?)
        }
        __result.putString("transactionId", this.transactionId)
        __result.putBoolean("isPaymentProcessing", this.isPaymentProcessing)
        return __result
    }
}
