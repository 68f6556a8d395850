/*
 * Carries the card input screen's two navigation arguments, a string key and a card detail, to and
 * from a Bundle. toBundle writes them under "key" and "card", and fromBundle reads them back under
 * the same names, so both must stay in step with the navigation graph. The card is stored as
 * Parcelable when its class implements that, otherwise as Serializable. Reading throws when either
 * value is absent or null.
 */
package kg.nurtelecom.card_issuance.ui.pincode.requisite_input

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.nurtelecom.card_issuance.model.InternalPaymentCardDetail

data class CardInputFragmentArgs(
    val key: String,
    val card: InternalPaymentCardDetail
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("key", this.key)
        // Parcelable is tested first, so a class implementing both is stored as Parcelable. The
        // test is on the declared class, not the runtime instance, so the branch is the same for
        // every call.
        if (Parcelable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java)) {
            result.putParcelable("card", this.card as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java)) {
            result.putSerializable("card", this.card as Serializable)
        } else {
            throw UnsupportedOperationException(InternalPaymentCardDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
    
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardInputFragmentArgs {
            // The class loader is set before any read so the Bundle can rebuild the card object
            // from its stored form.
            bundle.setClassLoader(CardInputFragmentArgs::class.java.getClassLoader())
            val __key : String?
            if (bundle.containsKey("key")) {
                __key = bundle.getString("key")
                if (__key == null) {
                    throw IllegalArgumentException("Argument \"key\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"key\" is missing and does not have an android:defaultValue")
            }
            val __card : InternalPaymentCardDetail?
            if (bundle.containsKey("card")) {
                if (!Parcelable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java) &&
                        !Serializable::class.java.isAssignableFrom(InternalPaymentCardDetail::class.java)) {
                    throw UnsupportedOperationException(InternalPaymentCardDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get returns the value in whichever form toBundle stored it, so this one
                // cast covers both the Parcelable and the Serializable path.
                __card = bundle.get("card") as InternalPaymentCardDetail?
                if (__card == null) {
                    throw IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            return CardInputFragmentArgs(__key, __card)
        }
    }
}
