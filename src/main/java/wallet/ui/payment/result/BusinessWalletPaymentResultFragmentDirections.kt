/*
 * Builds the navigation actions that lead away from the business-wallet payment result screen, one
 * for each of two amount-input destinations. Callers go through the companion factories, which
 * return private data classes typed only as NavDirections. Each direction carries one
 * PaymentInputData and packs it into a Bundle under the key "paymentInputData" when the navigation
 * component calls getArguments.
 */
package wallet.ui.payment.result

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R
import wallet.ui.payment.model.PaymentInputData

class BusinessWalletPaymentResultFragmentDirections private constructor() {
  private data class ToServiceAmountInputFragment(
    val paymentInputData: PaymentInputData
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toServiceAmountInputFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on the declared class at runtime: Parcelable is tried before Serializable,
      // so a type implementing both is stored as a Parcelable.
      if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
        result.putParcelable("paymentInputData", paymentInputData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
        result.putSerializable("paymentInputData", paymentInputData as Serializable)
      } else {
        // A PaymentInputData that is neither Parcelable nor Serializable fails here, when the
        // arguments are read, not when the direction is created.
        throw UnsupportedOperationException(PaymentInputData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ToIdentificationRequiredAmountInputFragment(
    val paymentInputData: PaymentInputData
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toIdentificationRequiredAmountInputFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
        result.putParcelable("paymentInputData", paymentInputData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
        result.putSerializable("paymentInputData", paymentInputData as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentInputData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * The private constructor leaves these factories as the only way to obtain a direction.
     */
    fun toServiceAmountInputFragment(paymentInputData: PaymentInputData): NavDirections =
        ToServiceAmountInputFragment(paymentInputData)

    fun toIdentificationRequiredAmountInputFragment(paymentInputData: PaymentInputData):
        NavDirections = ToIdentificationRequiredAmountInputFragment(paymentInputData)
  }
}
