/*
 * Builds the navigation action from the money transfer amount screen to the service result info
 * screen. Callers use the companion factory, which wraps its eight optional values in a private
 * NavDirections object. The navigation component then reads the action id and calls getArguments
 * to pack those values into a Bundle under fixed string keys.
 */
package wallet.ui.payment.money_transfer.input

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R
import wallet.ui.payment.model.PaymentInputData

class MoneyTransferAmountFragmentDirections private constructor() {
  private data class ToServiceResultInfoFragment(
    val serviceInfo: Serializable? = null,
    val moneyTransferRequisite: Serializable? = null,
    val paymentInputData: PaymentInputData? = null,
    val fieldsValues: Serializable? = null,
    val serviceTitle: String? = null,
    val serviceIcon: String? = null,
    val requisite: String? = null,
    val requisiteInfo: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toServiceResultInfoFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // serviceInfo is declared as Serializable, and Serializable does not extend Parcelable, so
        // this first test is false and the second is true: the value always goes through
        // putSerializable, null included.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putParcelable("serviceInfo", this.serviceInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putSerializable("serviceInfo", this.serviceInfo as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putParcelable("moneyTransferRequisite", this.moneyTransferRequisite as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putSerializable("moneyTransferRequisite", this.moneyTransferRequisite as
              Serializable?)
        }
        // Unlike the other values, the branch here depends on what PaymentInputData implements; if
        // it implements neither interface, nothing is stored under this key and no error is
        // raised.
        if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
          result.putParcelable("paymentInputData", this.paymentInputData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
          result.putSerializable("paymentInputData", this.paymentInputData as Serializable?)
        }
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putParcelable("fieldsValues", this.fieldsValues as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putSerializable("fieldsValues", this.fieldsValues as Serializable?)
        }
        // putString accepts null, so each of these four keys is present in the Bundle even when
        // its value was not supplied.
        result.putString("serviceTitle", this.serviceTitle)
        result.putString("serviceIcon", this.serviceIcon)
        result.putString("requisite", this.requisite)
        result.putString("requisiteInfo", this.requisiteInfo)
        return result
      }
  }

  companion object {
    /**
     * Every parameter defaults to null, so callers may pass any subset by name.
     */
    fun toServiceResultInfoFragment(
      serviceInfo: Serializable? = null,
      moneyTransferRequisite: Serializable? = null,
      paymentInputData: PaymentInputData? = null,
      fieldsValues: Serializable? = null,
      serviceTitle: String? = null,
      serviceIcon: String? = null,
      requisite: String? = null,
      requisiteInfo: String? = null
    ): NavDirections = ToServiceResultInfoFragment(serviceInfo, moneyTransferRequisite,
        paymentInputData, fieldsValues, serviceTitle, serviceIcon, requisite, requisiteInfo)
  }
}
