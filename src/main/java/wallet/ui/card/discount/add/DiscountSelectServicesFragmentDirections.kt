/*
 * Builds the navigation action that leads from the service-selection screen to the card-add screen
 * and carries one DiscountCard. The companion factory is the only way to create it. The private
 * data class supplies the action id and packs the card into a Bundle when navigation asks for
 * arguments.
 */
package wallet.ui.card.discount.add

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.wallet.R

class DiscountSelectServicesFragmentDirections private constructor() {
  companion object {
    fun toDiscountCardAddFragment(discountCard: DiscountCard): NavDirections =
        ToDiscountCardAddFragment(discountCard)
  }

  private data class ToDiscountCardAddFragment(val discountCard: DiscountCard) : NavDirections {
    override fun getActionId(): Int = R.id.toDiscountCardAddFragment

    override fun getArguments(): Bundle {
      val bundle = Bundle()
      // The check runs on DiscountCard's class rather than on the instance, so every card takes
      // the same branch. Parcelable is chosen if both interfaces apply, and the card is stored
      // under the key "discountCard".
      if (Parcelable::class.java.isAssignableFrom(DiscountCard::class.java)) {
        bundle.putParcelable("discountCard", this.discountCard as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DiscountCard::class.java)) {
        bundle.putSerializable("discountCard", this.discountCard as Serializable)
      } else {
        throw UnsupportedOperationException(DiscountCard::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return bundle
    }
  }
}
