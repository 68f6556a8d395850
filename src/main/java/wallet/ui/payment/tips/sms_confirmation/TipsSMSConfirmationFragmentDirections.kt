/*
 * Provides the only navigation action out of the SMS confirmation screen, to the payment result
 * screen. It uses the same action id and the same "succeed" and "transactionInfo" keys as the
 * matching action on the tip amount screen, so the result screen receives identical arguments from
 * either path.
 */
package wallet.ui.payment.tips.sms_confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R

class TipsSMSConfirmationFragmentDirections private constructor() {

    private data class ToTipsPaymentResult(val succeed: Boolean = false, val transactionInfo: TransactionInfo) :
        NavDirections {
        override fun getActionId(): Int = R.id.toTipsPaymentResult
        override fun getArguments(): Bundle {
                val result = Bundle()
                result.putBoolean("succeed", this.succeed)
                // Parcelable is preferred over Serializable. If TransactionInfo implements
                // neither, getArguments throws when the navigation runs.
                if (Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java))
                    result.putParcelable("transactionInfo", this.transactionInfo as Parcelable)
                else if (Serializable::class.java.isAssignableFrom(TransactionInfo::class.java))
                    result.putSerializable("transactionInfo", this.transactionInfo as Serializable)
                else throw UnsupportedOperationException(TransactionInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                return result
            }
    }

    companion object {

        fun toTipsPaymentResult(succeed: Boolean = false, transactionInfo: TransactionInfo): NavDirections =
            ToTipsPaymentResult(succeed, transactionInfo)
    }
}
