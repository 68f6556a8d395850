/*
 * Builds the navigation action from the card view screen to the edit screen, carrying the card in
 * a Bundle under the key "discountCard". The Bundle is encoded as Parcelable or Serializable in
 * the same way as the view screen's arguments.
 */
package wallet.ui.card.discount.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.wallet.R

/**
 * The private constructor means instances come only through the companion factory.
 */
class DiscountCardViewFragmentDirections private constructor() {
  private data class ToDiscountCardEditFragment(
    val discountCard: DiscountCard
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toDiscountCardEditFragment

    @Suppress("CAST_NEVER_SUCCEEDS") override fun getArguments(): Bundle {
        val result = Bundle()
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
  }

  companion object {
    /**
     * Returns the private class typed as the NavDirections interface.
     */
    fun toDiscountCardEditFragment(discountCard: DiscountCard): NavDirections =
        ToDiscountCardEditFragment(discountCard)
  }
}
