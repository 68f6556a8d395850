/*
 * Builds the navigation actions that lead from the service amount input screen to two confirmation
 * screens. The companion factories create private data classes that implement NavDirections, and
 * callers only ever see that interface. The navigation controller reads getActionId to find the
 * target and getArguments to get the Bundle. Each argument goes in under a key equal to its
 * property name, so the receiving screen must read those same keys. Optional arguments default to
 * null and are still written into the Bundle.
 */
package wallet.ui.payment.amount_input.service

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R

/**
 * The constructor is private, so the class is never instantiated and the companion factories are
 * its only entry point.
 */
class ServiceAmountInputFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal arguments compare equal.
   */
  private data class ToConfirmPamsPaymentFragment(
    public val vmClassName: String,
    public val transactionInfo: Serializable,
    public val paymentCommission: Serializable? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toConfirmPamsPaymentFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("vmClassName", this.vmClassName)
        // Parcelable is not a supertype of Serializable, so this test is false and the next one is
        // true. As a result, transactionInfo is always stored with putSerializable and the throw
        // is never reached.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putParcelable("transactionInfo", this.transactionInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putSerializable("transactionInfo", this.transactionInfo)
        } else {
          throw UnsupportedOperationException(Serializable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same checks pick putSerializable here, and a null paymentCommission is stored as a
        // null entry under its key.
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putParcelable("paymentCommission", this.paymentCommission as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putSerializable("paymentCommission", this.paymentCommission)
        }
        return result
      }
  }

  private data class ToMoneyTransferConfirmFragment(
    public val vmClassName: String,
    public val transactionInfo: Serializable,
    public val serviceTitle: String? = null,
    public val serviceIcon: String? = null,
    public val moneyTransferRequisite: Serializable? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.toMoneyTransferConfirmFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("vmClassName", this.vmClassName)
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putParcelable("transactionInfo", this.transactionInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putSerializable("transactionInfo", this.transactionInfo)
        } else {
          throw UnsupportedOperationException(Serializable::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null title or icon is still put, so the key is present with a null value instead of
        // being absent.
        result.putString("serviceTitle", this.serviceTitle)
        result.putString("serviceIcon", this.serviceIcon)
        if (Parcelable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putParcelable("moneyTransferRequisite", this.moneyTransferRequisite as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Serializable::class.java)) {
          result.putSerializable("moneyTransferRequisite", this.moneyTransferRequisite)
        }
        return result
      }
  }

  public companion object {
    /**
     * The return type is declared as NavDirections, so the private class stays hidden from
     * callers.
     */
    final fun toConfirmPamsPaymentFragment(
      vmClassName: String,
      transactionInfo: Serializable,
      paymentCommission: Serializable? = null
    ): NavDirections = ToConfirmPamsPaymentFragment(vmClassName, transactionInfo,
        paymentCommission)

    final fun toMoneyTransferConfirmFragment(
      vmClassName: String,
      transactionInfo: Serializable,
      serviceTitle: String? = null,
      serviceIcon: String? = null,
      moneyTransferRequisite: Serializable? = null
    ): NavDirections = ToMoneyTransferConfirmFragment(vmClassName, transactionInfo, serviceTitle,
        serviceIcon, moneyTransferRequisite)
  }
}
