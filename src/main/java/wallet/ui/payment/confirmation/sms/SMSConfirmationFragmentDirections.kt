/*
 * Builds the navigation action that leads from the SMS confirmation screen to the payment result
 * screen. The companion factory wraps its arguments in a private data class. That class's
 * getArguments packs each argument into a Bundle under a fixed key, and the navigation component
 * reads the action id together with that Bundle.
 */
package wallet.ui.payment.confirmation.sms

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R

class SMSConfirmationFragmentDirections private constructor() {
  /**
   * Equality and hashing come from the data class, so two actions built with the same arguments
   * compare equal.
   */
  private data class ToPaymentResultInfoFragment(
    val vmClassName: String,
    val transactionInfo: Serializable?,
    val fromHistory: Boolean = false,
    val errorText: String? = null,
    val commission: Serializable? = null,
    val transactionId: String? = null,
    val isPaymentProcessing: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toPaymentResultInfoFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("vmClassName", this.vmClassName)
      // Serializable does not extend Parcelable, so this test is always false and the next one is
      // always true: transactionInfo is stored with putSerializable, including when it is null.
      if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putParcelable("transactionInfo", this.transactionInfo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putSerializable("transactionInfo", this.transactionInfo)
      } else {
        throw UnsupportedOperationException(Serializable::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("fromHistory", this.fromHistory)
      result.putString("errorText", this.errorText)
      // The same class test is used as for transactionInfo, so commission is also stored as
      // Serializable; unlike the block above, this one has no else branch.
      if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putParcelable("commission", this.commission as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putSerializable("commission", this.commission)
      }
      result.putString("transactionId", this.transactionId)
      result.putBoolean("isPaymentProcessing", this.isPaymentProcessing)
      return result
    }
  }

  companion object {
    /**
     * The defaults match the data class, so for the plain case callers pass only vmClassName and
     * transactionInfo.
     */
    fun toPaymentResultInfoFragment(
      vmClassName: String,
      transactionInfo: Serializable?,
      fromHistory: Boolean = false,
      errorText: String? = null,
      commission: Serializable? = null,
      transactionId: String? = null,
      isPaymentProcessing: Boolean = false
    ): NavDirections = ToPaymentResultInfoFragment(
      vmClassName,
      transactionInfo,
      fromHistory,
      errorText,
      commission,
      transactionId,
      isPaymentProcessing
    )
  }
}
