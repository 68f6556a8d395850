/*
 * Builds the NavDirections for the four actions that leave the cards navigator screen. Actions
 * without arguments use ActionOnlyNavDirections. The two that carry a DiscountCard are private
 * data classes whose getArguments packs the card into a Bundle under a fixed key. Callers reach
 * them only through the companion factory functions.
 */
package wallet.ui.card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.wallet.R

class CardsNavigatorFragmentDirections private constructor() {
  private data class ToDiscountSelectServicesFragment(
    val card: DiscountCard?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toDiscountSelectServicesFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The storage type is chosen at run time: Parcelable is tried first, then Serializable, and
      // any other card type throws when the arguments are built. A null card is stored as null
      // under "card".
      if (Parcelable::class.java.isAssignableFrom(DiscountCard::class.java)) {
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

  private data class ToDiscountCardViewFragment(
    val discountCard: DiscountCard,
    val isFromHome: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toDiscountCardViewFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DiscountCard::class.java)) {
        // Non-null cast, unlike the nullable card above, because discountCard cannot be null here.
        result.putParcelable("discountCard", this.discountCard as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DiscountCard::class.java)) {
        result.putSerializable("discountCard", this.discountCard as Serializable)
      } else {
        throw UnsupportedOperationException(DiscountCard::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Always added, and false when the caller omits it.
      result.putBoolean("isFromHome", this.isFromHome)
      return result
    }
  }

  companion object {
    public fun toDiscountSelectServicesFragment(card: DiscountCard?): NavDirections =
        ToDiscountSelectServicesFragment(card)

    /**
     * No arguments, so the destination receives an empty bundle.
     */
    public fun toBankCardsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toBankCardsFragment)

    public fun toDiscountCardListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toDiscountCardListFragment)

    public fun toDiscountCardViewFragment(discountCard: DiscountCard, isFromHome: Boolean = false):
        NavDirections = ToDiscountCardViewFragment(discountCard, isFromHome)
  }
}
