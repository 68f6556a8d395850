/*
 * Builds the navigation action from the tips payment result screen to the tips amount screen. When
 * the navigation controller asks for arguments, it packs the TransactionInfo into a Bundle under
 * the key "transactionInfo".
 */
package wallet.ui.payment.tips

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.wallet.R

class TipsPaymentResultFragmentDirections private constructor() {
  private data class ToTipsAmountPaymentFragment(
    val transactionInfo: TransactionInfo
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toTipsAmountPaymentFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both interfaces is stored as
      // Parcelable. The check is made on the declared class, so every instance takes the same
      // branch.
      if (Parcelable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
        result.putParcelable("transactionInfo", this.transactionInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TransactionInfo::class.java)) {
        result.putSerializable("transactionInfo", this.transactionInfo as Serializable)
      } else {
        // Reached only when TransactionInfo implements neither interface, and navigation then
        // fails with this exception.
        throw UnsupportedOperationException(TransactionInfo::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun toTipsAmountPaymentFragment(transactionInfo: TransactionInfo): NavDirections =
        ToTipsAmountPaymentFragment(transactionInfo)
  }
}
