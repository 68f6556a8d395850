/*
 * Moves the nullable DiscountCard argument into and out of a Bundle under the key "card", choosing
 * Parcelable or Serializable storage at runtime. The key must be present, but its value may be
 * null. DiscountSelectServicesFragment treats a non-null card as a cue to show its removal
 * snackbar.
 */
package wallet.ui.card.discount.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard

data class DiscountSelectServicesFragmentArgs(
        val card: DiscountCard?
) : NavArgs {
    /**
     * A null card is still written under "card" through the nullable cast. That keeps the key
     * present, so the containsKey check in fromBundle passes.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DiscountCard::class.java)) {
            result.putParcelable("card", card as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DiscountCard::class.java)) {
            result.putSerializable("card", card as Serializable?)
        } else {
            throw UnsupportedOperationException(DiscountCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscountSelectServicesFragmentArgs {
            bundle.classLoader = DiscountSelectServicesFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("card")) {
                throw IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(DiscountCard::class.java) &&
                    !Serializable::class.java.isAssignableFrom(DiscountCard::class.java)) {
                throw UnsupportedOperationException(DiscountCard::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored null gives a null card here rather than an error.
            val card = bundle.get("card") as DiscountCard?
            return DiscountSelectServicesFragmentArgs(card)
        }
    }
}
