/*
 * Supplies the navigation action from TINConfirmationFragment to the service amount input screen,
 * which handleEvent uses. toServiceAmountInputFragment wraps PaymentInputData in a private
 * NavDirections with the action id R.id.toServiceAmountInputFragment. Its arguments bundle stores
 * the data under "paymentInputData", the key TINConfirmationFragmentArgs also reads.
 */
package wallet.ui.payment.requisite_input.inn

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import kg.o.nurtelecom.wallet.R

import wallet.ui.payment.model.PaymentInputData

/**
 * The private constructor leaves the companion factory as the only entry point.
 */
class TINConfirmationFragmentDirections private constructor() {
  private data class ToServiceAmountInputFragment(
    val paymentInputData: PaymentInputData
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toServiceAmountInputFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is preferred and Serializable is the fallback. Any other type throws
      // UnsupportedOperationException when the bundle is built during navigation.
      if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
        result.putParcelable("paymentInputData", this.paymentInputData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
        result.putSerializable("paymentInputData", this.paymentInputData as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentInputData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun toServiceAmountInputFragment(paymentInputData: PaymentInputData): NavDirections =
        ToServiceAmountInputFragment(paymentInputData)
  }
}
