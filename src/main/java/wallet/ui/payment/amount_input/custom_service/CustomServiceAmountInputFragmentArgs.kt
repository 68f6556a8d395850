/*
 * Holds the navigation arguments of the custom service amount screen and converts them to and from
 * a Bundle, using the property names as keys. paymentInputData is required, and the credit and
 * Elcart navigation infos are optional with null defaults. Both directions check at runtime
 * whether each argument type is Parcelable or Serializable, and Parcelable is tried first.
 */
package wallet.ui.payment.amount_input.custom_service

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import o.credits.model.CreditNavigation
import wallet.ui.payment.model.ElcartNavigation
import wallet.ui.payment.model.PaymentInputData

data class CustomServiceAmountInputFragmentArgs(
    val paymentInputData: PaymentInputData,
    val creditsNavInfo: CreditNavigation? = null,
    val elcartNavInfo: ElcartNavigation? = null
) : NavArgs {

    /**
     * A PaymentInputData type that is neither Parcelable nor Serializable throws
     * UnsupportedOperationException. For the optional fields, such a type is skipped without
     * error.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
            result.putParcelable("paymentInputData", this.paymentInputData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)) {
            result.putSerializable("paymentInputData", this.paymentInputData as Serializable)
        } else {
            throw UnsupportedOperationException(PaymentInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // A null creditsNavInfo is still written under its key, so fromBundle finds the key and
        // reads null.
        if (Parcelable::class.java.isAssignableFrom(CreditNavigation::class.java)) {
            result.putParcelable("creditsNavInfo", this.creditsNavInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CreditNavigation::class.java)) {
            result.putSerializable("creditsNavInfo", this.creditsNavInfo as Serializable?)
        }

        if (Parcelable::class.java.isAssignableFrom(ElcartNavigation::class.java)) {
            result.putParcelable("elcartNavInfo", this.elcartNavInfo as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ElcartNavigation::class.java)) {
            result.putSerializable("elcartNavInfo", this.elcartNavInfo as Serializable?)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomServiceAmountInputFragmentArgs {
            // Setting the class loader lets the bundle rebuild the app's own Parcelable classes
            // when they are read.
            bundle.classLoader = CustomServiceAmountInputFragmentArgs::class.java.classLoader
            val paymentInputData: PaymentInputData
            // A missing key throws IllegalArgumentException, and so does a key present with a null
            // value.
            if (bundle.containsKey("paymentInputData")) {
                if (!Parcelable::class.java.isAssignableFrom(PaymentInputData::class.java)
                    && !Serializable::class.java.isAssignableFrom(PaymentInputData::class.java)
                ) {
                    throw UnsupportedOperationException(
                        PaymentInputData::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }

                // The cast is to a nullable type so that a stored null reaches the elvis throw. A
                // value of another type would fail the cast with ClassCastException.
                paymentInputData = bundle.get("paymentInputData") as PaymentInputData?
                    ?: throw IllegalArgumentException("Argument \"paymentInputData\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"paymentInputData\" is missing and does not have an android:defaultValue")
            }

            // A missing key gives null, the same as the constructor default. A key that is present
            // may also hold null, which toBundle writes.
            val creditsNavInfo: CreditNavigation?
            if (bundle.containsKey("creditsNavInfo")) {
                if (Parcelable::class.java.isAssignableFrom(CreditNavigation::class.java)
                    || Serializable::class.java.isAssignableFrom(CreditNavigation::class.java)
                ) {
                    creditsNavInfo = bundle.get("creditsNavInfo") as CreditNavigation?
                } else {
                    throw UnsupportedOperationException(CreditNavigation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                creditsNavInfo = null
            }

            // Follows the same rules as creditsNavInfo.
            val elcartNavInfo: ElcartNavigation?
            if (bundle.containsKey("elcartNavInfo")) {
                if (Parcelable::class.java.isAssignableFrom(ElcartNavigation::class.java)
                    || Serializable::class.java.isAssignableFrom(ElcartNavigation::class.java)
                ) {
                    elcartNavInfo = bundle.get("elcartNavInfo") as ElcartNavigation?
                } else {
                    throw UnsupportedOperationException(ElcartNavigation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                elcartNavInfo = null
            }

            // The arguments are passed by position, in the constructor's order.
            return CustomServiceAmountInputFragmentArgs(paymentInputData, creditsNavInfo, elcartNavInfo)
        }
    }
}
