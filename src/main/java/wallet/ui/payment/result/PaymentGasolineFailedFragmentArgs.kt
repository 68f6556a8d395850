/*
 * Carries the optional petroleum error info between navigation destinations, converting it to and
 * from a Bundle under the key petroleumErrorInfo. toBundle is used by the sender and fromBundle by
 * navArgs on the receiving fragment, so both must use the same key.
 */
package wallet.ui.payment.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PaymentGasolineFailedFragmentArgs(
    val petroleumErrorInfo: Serializable? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Serializable does not extend Parcelable, so this test is false and the value is stored
        // with putSerializable, a null value included.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putParcelable("petroleumErrorInfo", this.petroleumErrorInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
            result.putSerializable("petroleumErrorInfo", this.petroleumErrorInfo as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentGasolineFailedFragmentArgs {
            // Setting the class loader lets the bundle rebuild classes from this module when it
            // reads the stored value.
            bundle.classLoader =
                    PaymentGasolineFailedFragmentArgs::class.java.classLoader
            val petroleumErrorInfo : Serializable?
            if (bundle.containsKey("petroleumErrorInfo")) {
                if (Parcelable::class.java.isAssignableFrom(Serializable::class.java) ||
                        Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
                    petroleumErrorInfo = bundle.get("petroleumErrorInfo") as Serializable?
                } else {
                    throw UnsupportedOperationException(Serializable::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                petroleumErrorInfo = null
            }
            return PaymentGasolineFailedFragmentArgs(petroleumErrorInfo)
        }
    }
}
