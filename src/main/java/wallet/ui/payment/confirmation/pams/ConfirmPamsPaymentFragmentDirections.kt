/*
 * Builds the navigation actions that leave the PAMS payment confirmation screen: one goes to SMS
 * confirmation with the transaction info, the other goes to the payment result screen with a view
 * model class name and optional details. Each action is a private data class implementing
 * NavDirections. It writes its fields into a Bundle under fixed keys, which the destination's args
 * class must read back; SMSConfirmationFragmentArgs.fromBundle reads "transactionInfo".
 */
package wallet.ui.payment.confirmation.pams

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import kg.o.nurtelecom.wallet.R

/**
 * The private constructor leaves the companion factories as the only entry point, and callers
 * receive the actions only as plain NavDirections.
 */
class ConfirmPamsPaymentFragmentDirections private constructor() {
  private data class ToSmsConfirmationFragment(
    val transactionInfo: Serializable
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toSmsConfirmationFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Serializable is not a subtype of Parcelable, so this test is false and the putSerializable
      // branch runs.
      if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putParcelable("transactionInfo", this.transactionInfo as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putSerializable("transactionInfo", this.transactionInfo as Serializable)
      } else {
        throw UnsupportedOperationException(Serializable::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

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
      // The branch choice is the same as above. A null transactionInfo is written as a null entry
      // rather than left out, so the key is always present.
      if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putParcelable("transactionInfo", this.transactionInfo as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putSerializable("transactionInfo", this.transactionInfo as Serializable?)
      } else {
        throw UnsupportedOperationException(Serializable::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putBoolean("fromHistory", this.fromHistory)
      result.putString("errorText", this.errorText)
      // Unlike transactionInfo, this chain has no throwing else. A null commission is also stored
      // as a null entry.
      if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putParcelable("commission", this.commission as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
        result.putSerializable("commission", this.commission as Serializable?)
      }
      result.putString("transactionId", this.transactionId)
      result.putBoolean("isPaymentProcessing", this.isPaymentProcessing)
      return result
    }
  }

  companion object {
    fun toSmsConfirmationFragment(transactionInfo: Serializable): NavDirections =
        ToSmsConfirmationFragment(transactionInfo)

    /**
     * Only vmClassName and transactionInfo are required. For example,
     * toPaymentResultInfoFragment(name, info) puts false for fromHistory and isPaymentProcessing,
     * and null for errorText, commission and transactionId.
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
        isPaymentProcessing)
  }
}
