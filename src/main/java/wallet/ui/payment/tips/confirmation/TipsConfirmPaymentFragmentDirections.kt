/*
 * Builds the navigation directions that lead from the tip payment confirmation screen either to
 * the payment result screen or to the SMS confirmation screen. Each private direction class pairs
 * a navigation action id with a Bundle of its arguments, and callers can obtain them only through
 * the companion factory methods. The transaction info goes into the bundle under the
 * "transactionInfo" key. It is stored as Parcelable or Serializable, whichever interface
 * TransactionInfo implements, and this is checked at runtime every time the arguments are built.
 */
package wallet.ui.payment.tips.confirmation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R

class TipsConfirmPaymentFragmentDirections private constructor() {
  private data class ToTipsPaymentResult(
    val succeed: Boolean = false,
    val transactionInfo: TransactionInfo
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toTipsPaymentResult

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("succeed", this.succeed)
      // Parcelable is checked first, so a type that implements both interfaces is stored as
      // Parcelable. If it implements neither, getArguments throws instead of returning a bundle.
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
  }

  private data class ToTipsSmsConfirmationFragment(
    val transactionInfo: TransactionInfo
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toTipsSmsConfirmationFragment

    @Suppress("UNCHECKED_CAST")
    override fun getArguments(): Bundle {
      val result = Bundle()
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
  }

  companion object {
    /**
     * succeed defaults to false, so a caller that passes only transactionInfo sends the result
     * screen a failed outcome.
     */
    fun toTipsPaymentResult(succeed: Boolean = false, transactionInfo: TransactionInfo): NavDirections =
        ToTipsPaymentResult(succeed, transactionInfo)

    fun toTipsSmsConfirmationFragment(transactionInfo: TransactionInfo): NavDirections =
        ToTipsSmsConfirmationFragment(transactionInfo)
  }
}
