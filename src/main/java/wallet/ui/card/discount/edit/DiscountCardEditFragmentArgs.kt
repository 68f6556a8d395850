/*
 * Carries the discount card needed by the card view and edit screen between a Bundle and a typed
 * object. toBundle stores the card under the "discountCard" key, and fromBundle reads it back from
 * that same key, so both sides must keep the key in step. Neither direction returns a partial
 * result. Each throws an exception when the card type is neither Parcelable nor Serializable, and
 * fromBundle also throws when the argument is absent or null.
 */
package wallet.ui.card.discount.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard

/**
 * Навигационные агргументы фрагмента просмотра и редактирования скидочных карт
 * @param discountCard скидочная карта
 */
data class DiscountCardEditFragmentArgs(
    val discountCard: DiscountCard
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The Parcelable check comes first, so a card type that implements both interfaces is
        // always stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(DiscountCard::class.java)) {
            result.putParcelable("discountCard", this.discountCard as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(DiscountCard::class.java)) {
            result.putSerializable("discountCard", this.discountCard as Serializable)
        } else {
            throw UnsupportedOperationException(DiscountCard::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscountCardEditFragmentArgs {
            // Setting the class loader lets the Bundle resolve the DiscountCard class when it
            // unpacks the stored value.
            bundle.classLoader = DiscountCardEditFragmentArgs::class.java.classLoader
            val __discountCard : DiscountCard?
            if (bundle.containsKey("discountCard")) {
                if (Parcelable::class.java.isAssignableFrom(DiscountCard::class.java) ||
                    Serializable::class.java.isAssignableFrom(DiscountCard::class.java)) {
                    __discountCard = bundle.get("discountCard") as DiscountCard?
                } else {
                    throw UnsupportedOperationException(DiscountCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A stored null is rejected because the discountCard property cannot hold null.
                if (__discountCard == null) {
                    throw IllegalArgumentException("Argument \"discountCard\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"discountCard\" is missing and does not have an android:defaultValue")
            }
            return DiscountCardEditFragmentArgs(__discountCard)
        }
    }
}
