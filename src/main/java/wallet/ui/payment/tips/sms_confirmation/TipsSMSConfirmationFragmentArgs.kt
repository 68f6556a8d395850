/*
 * Holds the single required argument of the SMS confirmation screen and converts it to and from a
 * Bundle under the key "transactionInfo". toBundle stores the transaction as Parcelable or
 * Serializable, whichever TransactionInfo implements. fromBundle reads it back under the same key,
 * so the two methods must keep the key in step.
 */
package wallet.ui.payment.tips.sms_confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo

data class TipsSMSConfirmationFragmentArgs(val transactionInfo: TransactionInfo) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java))
            result.putParcelable("transactionInfo", this.transactionInfo as Parcelable)
        else if (Serializable::class.java.isAssignableFrom(TransactionInfo::class.java))
            result.putSerializable("transactionInfo", this.transactionInfo as Serializable)
        else throw UnsupportedOperationException(TransactionInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        return result
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): TipsSMSConfirmationFragmentArgs {
            // The class loader is set before reading so the Bundle can rebuild TransactionInfo
            // with this module's classes.
            bundle.classLoader = TipsSMSConfirmationFragmentArgs::class.java.classLoader
            val __transactionInfo: TransactionInfo?
            if (bundle.containsKey("transactionInfo")) {
                if (Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java) || Serializable::class.java.isAssignableFrom(TransactionInfo::class.java))
                    __transactionInfo = bundle.get("transactionInfo") as TransactionInfo?
                else throw UnsupportedOperationException(TransactionInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                if (__transactionInfo == null)
                    throw IllegalArgumentException("Argument \"transactionInfo\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"transactionInfo\" is missing and does not have an android:defaultValue")
            return TipsSMSConfirmationFragmentArgs(__transactionInfo)
        }
    }
}
