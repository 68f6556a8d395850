/*
 * Carries the card details and public key to the Elcart PIN screen through a Bundle under the keys
 * "card" and "publicKey". toBundle writes the card as Parcelable or Serializable, whichever
 * interface its class implements. fromBundle reads both values back and throws
 * IllegalArgumentException when either key is absent or holds null. Both directions throw
 * UnsupportedOperationException if the card class implements neither interface.
 */
package kg.nurtelecom.card_issuance.ui.pincode

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.nurtelecom.card_issuance.model.InternalPaymentCardDetail
import kotlin.jvm.JvmStatic

/**
 * ElcartPinCreationFragmentArgs args class that is used to pass InternalPaymentCardDetail and String to ElcartPinCreationFragment
 */
public data class ElcartPinCreationFragmentArgs(
    public val card: InternalPaymentCardDetail,
    public val publicKey: String,
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java)) {
            result.putParcelable("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java)) {
            result.putSerializable("card", this.card as Serializable)
        } else {
            throw UnsupportedOperationException(
                    InternalPaymentCardDetail::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("publicKey", this.publicKey)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ElcartPinCreationFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own card class, which
            // the default loader may not resolve.
            bundle.setClassLoader(ElcartPinCreationFragmentArgs::class.java.classLoader)
            val __card : InternalPaymentCardDetail?
            if (bundle.containsKey("card")) {
                if (Parcelable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java) ||
                        Serializable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java)) {
                    // Bundle.get returns the stored object whether it was written as Parcelable or
                    // Serializable, so one cast covers both cases.
                    __card = bundle.get("card") as InternalPaymentCardDetail?
                } else {
                    throw UnsupportedOperationException(InternalPaymentCardDetail::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key can still map to null. That case is rejected separately from a
                // missing key.
                if (__card == null) {
                    throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            val __publicKey : String?
            if (bundle.containsKey("publicKey")) {
                // getString returns null both for an explicit null and for a non-String value
                // under this key, and both are rejected below.
                __publicKey = bundle.getString("publicKey")
                if (__publicKey == null) {
                    throw IllegalArgumentException("Argument \"publicKey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"publicKey\" is missing and does not have an android:defaultValue")
            }
            // Both values are non-null at this point, because every other path above throws.
            return ElcartPinCreationFragmentArgs(__card, __publicKey)
        }
    }
}
