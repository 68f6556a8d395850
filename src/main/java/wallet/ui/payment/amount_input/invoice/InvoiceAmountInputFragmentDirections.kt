/*
 * Builds navigation actions that lead from the invoice amount input screen to one of two
 * confirmation destinations, each pairing an action id with a Bundle of arguments. Callers get
 * these through the companion factories, which return plain NavDirections values. The navigation
 * component then reads the action id and the arguments when it navigates. Argument keys are fixed
 * strings, and the receiving destinations must read them under the same names.
 */
package wallet.ui.payment.amount_input.invoice

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R

/**
 * The private constructor means the companion factories are the only way in, and no instance of
 * this class is made.
 */
class InvoiceAmountInputFragmentDirections private constructor() {

    /**
     * As a data class, two directions holding equal arguments compare equal.
     */
    private data class ToConfirmPamsPaymentFragment(
        val vmClassName: String,
        val transactionInfo: Serializable,
        val paymentCommission: Serializable? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toConfirmPamsPaymentFragment
        /**
         * A new Bundle is built on every call, so editing a returned Bundle does not change what
         * later calls return.
         */
        override fun getArguments(): Bundle = Bundle().apply {
                putString("vmClassName", vmClassName)
                when {
                    // These checks test the declared type Serializable, not the runtime class of
                    // the value. Serializable is not a subtype of Parcelable, so this first test
                    // is false and the second is true, and the value is stored with
                    // putSerializable.
                    Parcelable::class.java.isAssignableFrom(Serializable::class.java) -> {
                        putParcelable("transactionInfo", transactionInfo as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(Serializable::class.java) -> {
                        putSerializable("transactionInfo", transactionInfo)
                    }
                    else -> {
                        // This is only reached if neither check holds, and the fixed declared type
                        // rules that out.
                        throw UnsupportedOperationException(Serializable::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum.")
                    }
                }
                when {
                    Parcelable::class.java.isAssignableFrom(Serializable::class.java) -> {
                        putParcelable("paymentCommission", paymentCommission as Parcelable?)
                    }
                    // A null commission takes this same branch and is put into the bundle as a
                    // null value under its key.
                    Serializable::class.java.isAssignableFrom(Serializable::class.java) -> {
                        putSerializable("paymentCommission", paymentCommission)
                    }
                }
            }
    }

    private data class ToMoneyTransferConfirmFragment(
        val vmClassName: String,
        val transactionInfo: Serializable,
        val serviceTitle: String? = null,
        val serviceIcon: String? = null,
        val moneyTransferRequisite: Serializable? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toMoneyTransferConfirmFragment
        /**
         * Every key is written, even when its optional value is null, so the receiver always finds
         * all five keys present.
         */
        override fun getArguments(): Bundle = Bundle().apply {
                putString("vmClassName", vmClassName)
                when {
                    Parcelable::class.java.isAssignableFrom(Serializable::class.java) -> {
                        putParcelable("transactionInfo", transactionInfo as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(Serializable::class.java) -> {
                        putSerializable("transactionInfo", transactionInfo)
                    }
                    else -> {
                        throw UnsupportedOperationException(Serializable::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum.")
                    }
                }
                // A null title or icon is still written, so the key is present with a null value.
                putString("serviceTitle", serviceTitle)
                putString("serviceIcon", serviceIcon)
                // As with transactionInfo, the declared type makes this resolve to
                // putSerializable, including when the requisite is null.
                when {
                    Parcelable::class.java.isAssignableFrom(Serializable::class.java) -> {
                        putParcelable("moneyTransferRequisite", moneyTransferRequisite as Parcelable?)
                    }
                    Serializable::class.java.isAssignableFrom(Serializable::class.java) -> {
                        putSerializable("moneyTransferRequisite", moneyTransferRequisite)
                    }
                }
            }
    }

    companion object {

        /**
         * Returns the direction typed as NavDirections, so the private class stays hidden.
         * Omitting paymentCommission leaves it null.
         */
        fun toConfirmPamsPaymentFragment(
            vmClassName: String,
            transactionInfo: Serializable,
            paymentCommission: Serializable? = null
        ): NavDirections =
            ToConfirmPamsPaymentFragment(
                vmClassName = vmClassName,
                transactionInfo = transactionInfo,
                paymentCommission = paymentCommission
            )

        /**
         * Each optional argument defaults to null and is passed on by name to the private
         * direction class.
         */
        fun toMoneyTransferConfirmFragment(
            vmClassName: String,
            transactionInfo: Serializable,
            serviceTitle: String? = null,
            serviceIcon: String? = null,
            moneyTransferRequisite: Serializable? = null,
        ): NavDirections =
            ToMoneyTransferConfirmFragment(
                vmClassName = vmClassName,
                transactionInfo = transactionInfo,
                serviceTitle = serviceTitle,
                serviceIcon = serviceIcon,
                moneyTransferRequisite = moneyTransferRequisite,
            )
    }
}
