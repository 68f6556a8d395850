/*
 * Builds navigation actions from the tax calculator screen to two destinations, each carrying the
 * payment input and optional field values. Callers get NavDirections only through the companion
 * factories. The navigation component then reads getActionId to pick the destination and
 * getArguments to fill its argument Bundle.
 */
package wallet.ui.payment.requisite_input.taxes

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R
import wallet.model.CompositeRequisiteResult
import wallet.ui.payment.model.PaymentInputData

/**
 * The private constructor means this is never instantiated; callers use only the companion
 * functions.
 */
class TaxCalculatorFragmentDirections private constructor() {
  private data class ToServiceRequisiteInputFragment(
    val paymentInputData: PaymentInputData,
    val fieldValues: CompositeRequisiteResult? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toServiceRequisiteInputFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check runs on the declared class, not on the instance, so every call takes the same
      // branch. When a type is both Parcelable and Serializable, the Parcelable path wins.
      if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
        result.putParcelable("paymentInputData", this.paymentInputData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
        result.putSerializable("paymentInputData", this.paymentInputData as Serializable)
      } else {
        // paymentInputData is required, so a type that fits neither Bundle form fails here when
        // navigating instead of being silently dropped.
        throw UnsupportedOperationException(PaymentInputData::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Unlike paymentInputData, fieldValues has no else branch: if its type fits neither form,
      // the key is left out of the Bundle. A null fieldValues is still written under the key as
      // null.
      if (Parcelable::class.java.isAssignableFrom(CompositeRequisiteResult::class.java)) {
        result.putParcelable("fieldValues", this.fieldValues as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CompositeRequisiteResult::class.java
              )) {
        result.putSerializable("fieldValues", this.fieldValues as Serializable?)
      }
      return result
    }
  }

  /**
   * Uses the same argument keys and layout as ToServiceRequisiteInputFragment and differs only in
   * action id, so both destinations must read paymentInputData and fieldValues.
   */
  private data class ToAdditionalFieldsInputFragment(
    val paymentInputData: PaymentInputData,
    val fieldValues: CompositeRequisiteResult? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toAdditionalFieldsInputFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
        result.putParcelable("paymentInputData", this.paymentInputData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
        result.putSerializable("paymentInputData", this.paymentInputData as Serializable)
      } else {
        throw UnsupportedOperationException(PaymentInputData::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(CompositeRequisiteResult::class.java)) {
        result.putParcelable("fieldValues", this.fieldValues as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CompositeRequisiteResult::class.java)) {
        result.putSerializable("fieldValues", this.fieldValues as Serializable?)
      }
      return result
    }
  }

  companion object {
    /**
     * Being data classes, two calls with equal arguments return equal directions objects.
     */
    fun toServiceRequisiteInputFragment(
      paymentInputData: PaymentInputData,
      fieldValues: CompositeRequisiteResult? = null
    ): NavDirections = ToServiceRequisiteInputFragment(paymentInputData, fieldValues)

    fun toAdditionalFieldsInputFragment(
      paymentInputData: PaymentInputData,
      fieldValues: CompositeRequisiteResult? = null
    ): NavDirections = ToAdditionalFieldsInputFragment(paymentInputData, fieldValues)
  }
}
