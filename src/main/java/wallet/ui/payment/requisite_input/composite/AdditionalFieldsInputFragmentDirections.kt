/*
 * Builds the navigation actions that lead away from the additional-fields input screen. The outer
 * class has a private constructor, so its companion factory functions are the only way to create
 * the two private action classes. Each action is returned as a NavDirections. Its action id
 * selects the destination, and getArguments packs the constructor values into a Bundle under keys
 * equal to the property names.
 */
package wallet.ui.payment.requisite_input.composite

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R
import wallet.ui.payment.model.PaymentInputData

class AdditionalFieldsInputFragmentDirections private constructor() {
  /**
   * Action carrying one required payment input. Being a data class, two instances holding equal
   * data compare equal.
   */
  private data class ToServiceAmountInputFragment(
    val paymentInputData: PaymentInputData
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toServiceAmountInputFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The storage form is chosen at run time from the class of PaymentInputData: Parcelable is
        // tried first, then Serializable. A type implementing neither fails with
        // UnsupportedOperationException when the arguments are requested, not when the action is
        // built.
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

  /**
   * Every argument is optional and defaults to null, so callers pass only the ones the destination
   * needs.
   */
  private data class ToRequisiteDetailedInfoFragment(
    val serviceInfo: Serializable? = null,
    val moneyTransferRequisite: Serializable? = null,
    val paymentInputData: PaymentInputData? = null,
    val fieldsValues: Serializable? = null,
    val serviceTitle: String? = null,
    val serviceIcon: String? = null,
    val requisite: String? = null,
    val requisiteInfo: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toRequisiteDetailedInfoFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is not a supertype of Serializable, so this check is false. Each
        // Serializable-typed argument, including a null one, goes through putSerializable in the
        // else branch.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putParcelable("serviceInfo", this.serviceInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putSerializable("serviceInfo", this.serviceInfo)
        }
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putParcelable("moneyTransferRequisite", this.moneyTransferRequisite as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putSerializable("moneyTransferRequisite", this.moneyTransferRequisite)
        }
        // A PaymentInputData that is neither Parcelable nor Serializable raises no exception in
        // this action; its key is simply left out of the Bundle.
        if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
          result.putParcelable("paymentInputData", this.paymentInputData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
          result.putSerializable("paymentInputData", this.paymentInputData as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putParcelable("fieldsValues", this.fieldsValues as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putSerializable("fieldsValues", this.fieldsValues)
        }
        // Null strings are stored as null values under their keys rather than being omitted.
        result.putString("serviceTitle", this.serviceTitle)
        result.putString("serviceIcon", this.serviceIcon)
        result.putString("requisite", this.requisite)
        result.putString("requisiteInfo", this.requisiteInfo)
        return result
      }
  }

  companion object {
    /**
     * Wraps the data into the private action class, so callers only ever see NavDirections.
     */
    fun toServiceAmountInputFragment(paymentInputData: PaymentInputData): NavDirections =
        ToServiceAmountInputFragment(paymentInputData)

    fun toRequisiteDetailedInfoFragment(
      serviceInfo: Serializable? = null,
      moneyTransferRequisite: Serializable? = null,
      paymentInputData: PaymentInputData? = null,
      fieldsValues: Serializable? = null,
      serviceTitle: String? = null,
      serviceIcon: String? = null,
      requisite: String? = null,
      requisiteInfo: String? = null
    ): NavDirections = ToRequisiteDetailedInfoFragment(
        serviceInfo = serviceInfo,
        moneyTransferRequisite = moneyTransferRequisite,
        paymentInputData = paymentInputData,
        fieldsValues = fieldsValues,
        serviceTitle = serviceTitle,
        serviceIcon = serviceIcon,
        requisite = requisite,
        requisiteInfo = requisiteInfo
    )
  }
}
