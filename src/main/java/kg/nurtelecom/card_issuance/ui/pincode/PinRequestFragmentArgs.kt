/*
 * Carries the one required navigation argument, the card, to and from a Bundle under the key
 * "card". toBundle writes the card as Parcelable or Serializable, depending on its class.
 * fromBundle reads it back and throws when the key is absent or holds null.
 */
package kg.nurtelecom.card_issuance.ui.pincode

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import kg.nurtelecom.card_issuance.model.InternalPaymentCardDetail

data class PinRequestFragmentArgs(
    val card: InternalPaymentCardDetail
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the instance, so every call takes the same branch, and a
        // class that is neither throws every time.
        if (Parcelable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java)) {
            result.putParcelable("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java)) {
            result.putSerializable("card", this.card as Serializable)
        } else {
            throw UnsupportedOperationException(InternalPaymentCardDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PinRequestFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the card class when it is read.
            bundle.classLoader = PinRequestFragmentArgs::class.java.classLoader
            val __card : InternalPaymentCardDetail?
            if (bundle.containsKey("card")) {
                if (Parcelable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java)) {
                    __card = bundle.get("card") as InternalPaymentCardDetail?
                } else {
                    throw UnsupportedOperationException(InternalPaymentCardDetail::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Having the key is not enough, because an explicit null is rejected too.
                if (__card == null) {
                    throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            return PinRequestFragmentArgs(__card)
        }
    }
}
