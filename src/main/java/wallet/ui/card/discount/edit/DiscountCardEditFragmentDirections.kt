/*
 * Builds the navigation actions that lead away from the discount card edit screen. The list action
 * carries no arguments. The select-services action packs an optional card into a Bundle under the
 * "card" key whenever navigation asks for its arguments.
 */
package wallet.ui.card.discount.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.wallet.R

/**
 * Класс, генерирующий методы, по которым можно произвести навигацию от editFragment
 */
class DiscountCardEditFragmentDirections private constructor() {
    private data class ToDiscountSelectServicesFragment(
        val card: DiscountCard?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toDiscountSelectServicesFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(DiscountCard::class.java)) {
                // Unlike the edit screen's own argument, the card may be null here, and the
                // nullable casts let a null be stored under the key.
                result.putParcelable("card", this.card as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(DiscountCard::class.java)) {
                result.putSerializable("card", this.card as Serializable?)
            } else {
                throw UnsupportedOperationException(DiscountCard::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        /**
         * Only the action id is wrapped, so the destination receives an empty argument set.
         */
        fun toDiscountCardListFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toDiscountCardListFragment)

        fun toDiscountSelectServicesFragment(
            card: DiscountCard?
        ): NavDirections = ToDiscountSelectServicesFragment(card)
    }
}
