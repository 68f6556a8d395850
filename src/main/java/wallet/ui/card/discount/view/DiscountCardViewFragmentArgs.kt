/*
 * Holds the two arguments of the card view screen and converts them to and from a Bundle under the
 * keys "discountCard" and "isFromHome". DiscountCard is written as Parcelable if its class
 * implements it, otherwise as Serializable, otherwise writing throws. fromBundle reverses this:
 * the card is required and must be non-null, while isFromHome falls back to false when absent.
 */
package wallet.ui.card.discount.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard

data class DiscountCardViewFragmentArgs(
    val discountCard: DiscountCard,
    val isFromHome: Boolean = false,
): NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS") fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a card type that implements both interfaces is always
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DiscountCard::class.java)) {
            result.putParcelable("discountCard", this.discountCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscountCard::class.java)) {
            result.putSerializable("discountCard", this.discountCard as Serializable)
        } else {
            throw UnsupportedOperationException(DiscountCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isFromHome", this.isFromHome)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscountCardViewFragmentArgs {
            // The class loader is set so the Bundle can rebuild the DiscountCard class when it is
            // read back.
            bundle.classLoader = DiscountCardViewFragmentArgs::class.java.classLoader
            val discountCard : DiscountCard?
            if (bundle.containsKey("discountCard")) {
                if (Parcelable::class.java.isAssignableFrom(DiscountCard::class.java) ||
                        Serializable::class.java.isAssignableFrom(DiscountCard::class.java)) {
                    // get returns the value whichever way it was stored, so one cast covers both
                    // Parcelable and Serializable.
                    discountCard = bundle.get("discountCard") as DiscountCard?
                } else {
                    throw UnsupportedOperationException(DiscountCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key present with a null value is rejected just like a missing key.
                if (discountCard == null) {
                    throw IllegalArgumentException("Argument \"discountCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"discountCard\" is missing and does not have an android:defaultValue")
            }
            val isFromHome : Boolean
            // A missing key yields false, matching the constructor default.
            if (bundle.containsKey("isFromHome")) {
                isFromHome = bundle.getBoolean("isFromHome")
            } else {
                isFromHome = false
            }
            return DiscountCardViewFragmentArgs(discountCard, isFromHome)
        }
    }
}
