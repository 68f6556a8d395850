/*
 * Builds the navigation actions that lead away from the requisite input screen, each as a
 * NavDirections value. Each private class pairs one action id from R.id with a getArguments
 * method. That method packs the class's fields into a Bundle under key names that match those used
 * by ServiceRequisiteInputFragmentArgs. The private classes can only be reached through the
 * companion's factory functions, which return them typed as NavDirections.
 */
package wallet.ui.payment.requisite_input

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R
import wallet.model.CompositeRequisiteResult
import wallet.ui.payment.model.PaymentInputData

/**
 * The private constructor keeps this class from being instantiated, so it acts only as a namespace
 * for the companion's factories.
 */
class ServiceRequisiteInputFragmentDirections private constructor() {
    private data class ToTinConfirmationFragment(
        val paymentInputData: PaymentInputData
    ) : NavDirections {
        /**
         * The navigation framework uses this id to find the target destination and passes
         * getArguments' bundle along with it.
         */
        override fun getActionId(): Int = R.id.toTinConfirmationFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable is checked before Serializable, as in
            // ServiceRequisiteInputFragmentArgs.toBundle. A class implementing neither throws,
            // because paymentInputData cannot be left out.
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
     * Of the three actions, only this one also carries the optional fieldValues; the other two
     * pass only paymentInputData.
     */
    private data class ToAdditionalFieldsInputFragment(
        val paymentInputData: PaymentInputData,
        val fieldValues: CompositeRequisiteResult? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toAdditionalFieldsInputFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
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
            // There is no else branch, so an unsupported CompositeRequisiteResult type is skipped
            // rather than rejected. A null fieldValues is stored as a key holding null.
            if (Parcelable::class.java.isAssignableFrom(CompositeRequisiteResult::class.java)) {
                result.putParcelable("fieldValues", this.fieldValues as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(CompositeRequisiteResult::class.java)) {
                result.putSerializable("fieldValues", this.fieldValues as Serializable?)
            }
            return result
        }
    }

    private data class ToServiceAmountInputFragment(
        val paymentInputData: PaymentInputData
    ) : NavDirections {
        /**
         * This action carries the same single argument as ToTinConfirmationFragment and differs
         * only in its action id.
         */
        override fun getActionId(): Int = R.id.toServiceAmountInputFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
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
            return result
        }
    }

    companion object {
        /**
         * Each factory returns the NavDirections interface, which hides the private class. Because
         * these are data classes, two directions built with equal arguments compare equal.
         */
        fun toTinConfirmationFragment(paymentInputData: PaymentInputData): NavDirections =
                ToTinConfirmationFragment(paymentInputData)

        /**
         * fieldValues defaults to null, so callers with no field values to pass on can leave it
         * out.
         */
        fun toAdditionalFieldsInputFragment(
            paymentInputData: PaymentInputData,
            fieldValues: CompositeRequisiteResult? = null
        ): NavDirections = ToAdditionalFieldsInputFragment(paymentInputData, fieldValues)

        fun toServiceAmountInputFragment(paymentInputData: PaymentInputData): NavDirections =
                ToServiceAmountInputFragment(paymentInputData)
    }
}
