/*
 * Builds the navigation actions that lead from the discount card list to three other screens. Each
 * companion factory wraps its arguments in a private NavDirections data class that returns a fixed
 * action id and builds a fresh Bundle on each getArguments call. The card is stored as Parcelable
 * if DiscountCard implements Parcelable, otherwise as Serializable, otherwise getArguments throws
 * UnsupportedOperationException. Callers get only the NavDirections interface, so the concrete
 * classes stay private.
 */
package wallet.ui.card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.wallet.R

/**
 * The private constructor means the class is never instantiated; all use goes through the
 * companion object.
 */
class DiscountCardsListFragmentDirections private constructor() {
    /**
     * Being a data class, two actions with equal card arguments compare equal.
     */
    private data class ToDiscountSelectServicesFragment(
        val card: DiscountCard?
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toDiscountSelectServicesFragment

        override fun getArguments(): Bundle = Bundle().apply {
                when {
                    // The check is made on the DiscountCard class, not on the card instance, so
                    // the same branch is taken on every call. Parcelable is tried first, so a type
                    // implementing both interfaces is always stored as Parcelable.
                    Parcelable::class.java.isAssignableFrom(DiscountCard::class.java) -> {
                        // The nullable cast lets a null card be stored as a null value under the
                        // key "card" rather than failing.
                        putParcelable("card", this@ToDiscountSelectServicesFragment.card as Parcelable?)
                    }
                    Serializable::class.java.isAssignableFrom(DiscountCard::class.java) -> {
                        putSerializable("card",
                                this@ToDiscountSelectServicesFragment.card as Serializable?)
                    }
                    else -> throw UnsupportedOperationException(DiscountCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    private data class ToDiscountCardViewFragment(
        val discountCard: DiscountCard,
        val isFromHome: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toDiscountCardViewFragment

        /**
         * Unlike the select-services action, discountCard is non-null here and is stored under the
         * key "discountCard".
         */
        override fun getArguments(): Bundle = Bundle().apply {
                when {
                    Parcelable::class.java.isAssignableFrom(DiscountCard::class.java) -> {
                        putParcelable("discountCard",
                                this@ToDiscountCardViewFragment.discountCard as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(DiscountCard::class.java) -> {
                        putSerializable("discountCard",
                                this@ToDiscountCardViewFragment.discountCard as Serializable)
                    }
                    else -> throw UnsupportedOperationException(DiscountCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // isFromHome is always written, so the key is present even when it holds the
                // default false.
                putBoolean("isFromHome", this@ToDiscountCardViewFragment.isFromHome)
            }
    }

    private data class ToDiscountCardEditFragment(
        val discountCard: DiscountCard
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toDiscountCardEditFragment

        override fun getArguments(): Bundle = Bundle().apply {
                when {
                    Parcelable::class.java.isAssignableFrom(DiscountCard::class.java) -> {
                        putParcelable("discountCard",
                                this@ToDiscountCardEditFragment.discountCard as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(DiscountCard::class.java) -> {
                        putSerializable("discountCard",
                                this@ToDiscountCardEditFragment.discountCard as Serializable)
                    }
                    else -> throw UnsupportedOperationException(DiscountCard::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            }
    }

    companion object {
        /**
         * A null card is accepted and passed through to the Bundle as null.
         */
        fun toDiscountSelectServicesFragment(card: DiscountCard?): NavDirections =
                ToDiscountSelectServicesFragment(card)

        /**
         * isFromHome defaults to false when the caller omits it.
         */
        fun toDiscountCardViewFragment(
            discountCard: DiscountCard,
            isFromHome: Boolean = false
        ): NavDirections = ToDiscountCardViewFragment(discountCard, isFromHome)

        fun toDiscountCardEditFragment(discountCard: DiscountCard): NavDirections =
                ToDiscountCardEditFragment(discountCard)
    }
}
