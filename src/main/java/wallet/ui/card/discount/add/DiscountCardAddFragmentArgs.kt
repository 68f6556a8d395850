/*
 * Moves the one required DiscountCard argument into and out of a Bundle under the key
 * "discountCard". toBundle decides at runtime whether DiscountCard is Parcelable or Serializable
 * and stores it that way. fromBundle reads it back under the same key, so the two methods must
 * agree on that key.
 */
package wallet.ui.card.discount.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard

data class DiscountCardAddFragmentArgs(
        val discountCard: DiscountCard
) : NavArgs {
    /**
     * Parcelable is checked first, so a class that implements both interfaces is stored as
     * Parcelable. A class that implements neither throws.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DiscountCard::class.java)) {
            result.putParcelable("discountCard", discountCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscountCard::class.java)) {
            result.putSerializable("discountCard", discountCard as Serializable)
        } else {
            throw UnsupportedOperationException(DiscountCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscountCardAddFragmentArgs {
            // Sets the app's class loader on the bundle so that DiscountCard can be unmarshalled.
            // Without it, looking up the card's class may fail.
            bundle.classLoader = DiscountCardAddFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("discountCard")) {
                throw IllegalArgumentException("Required argument \"discountCard\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(DiscountCard::class.java) &&
                    !Serializable::class.java.isAssignableFrom(DiscountCard::class.java)) {
                throw UnsupportedOperationException(DiscountCard::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that holds null makes get return null. The elvis operator turns that into
            // IllegalArgumentException, because discountCard cannot be null.
            val discountCard = bundle.get("discountCard") as DiscountCard?
                    ?: throw IllegalArgumentException("Argument \"discountCard\" is marked as non-null but was passed a null value.")
            return DiscountCardAddFragmentArgs(discountCard)
        }
    }
}
