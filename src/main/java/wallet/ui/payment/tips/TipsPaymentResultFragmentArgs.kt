/*
 * Carries the navigation arguments of the tip result screen and converts them to and from a Bundle
 * under the keys succeed and transactionInfo. toBundle checks at runtime whether TransactionInfo
 * is Parcelable or Serializable and stores it in that form. fromBundle defaults succeed to false
 * and rejects a missing or null transaction with IllegalArgumentException. If the type is neither
 * form, both conversions throw UnsupportedOperationException.
 */
package wallet.ui.payment.tips

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import java.io.Serializable

data class TipsPaymentResultFragmentArgs(
    val succeed: Boolean = false,
    val transactionInfo: TransactionInfo
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("succeed", this.succeed)
        // Parcelable is checked first, so a type implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
            result.putParcelable("transactionInfo", this.transactionInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
            result.putSerializable("transactionInfo", this.transactionInfo as Serializable)
        } else {
            throw UnsupportedOperationException(TransactionInfo::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TipsPaymentResultFragmentArgs {
            // Setting this class's loader lets the bundle unparcel TransactionInfo, which the
            // default loader may not find.
            bundle.classLoader = TipsPaymentResultFragmentArgs::class.java.classLoader
            val succeed: Boolean
            // A missing key gives false, matching the constructor default.
            if (bundle.containsKey("succeed")) {
                succeed = bundle.getBoolean("succeed")
            } else {
                succeed = false
            }

            if (!bundle.containsKey("transactionInfo")) {
                throw IllegalArgumentException("Required argument \"transactionInfo\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java) && !Serializable::class.java.isAssignableFrom(
                    TransactionInfo::class.java
                )
            ) {
                throw UnsupportedOperationException("${TransactionInfo::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A key that is present but holds null passes the containsKey check, and the elvis
                // then rejects it with a separate message.
                val transactionInfo = bundle.get("transactionInfo") as TransactionInfo?
                    ?: throw IllegalArgumentException("Argument \"transactionInfo\" is marked as non-null but was passed a null value.")

                return TipsPaymentResultFragmentArgs(succeed, transactionInfo)
            }
        }
    }
}
