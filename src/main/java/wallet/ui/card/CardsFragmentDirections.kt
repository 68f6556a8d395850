/*
 * Builds the navigation directions that lead away from the cards screen. Each companion factory
 * returns a NavDirections holding an action id and, for three of the four routes, a Bundle with
 * the card to open. The route without arguments uses the library's ActionOnlyNavDirections. The
 * other three are private data classes, so only the factories can create them, and two directions
 * built with equal cards compare equal. Each getArguments call builds a new Bundle and picks
 * Parcelable or Serializable by checking the card's class at runtime.
 */
package wallet.ui.card

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.network_api.moy_o.model.DiscountCard
import kg.o.nurtelecom.wallet.R
import storage.database.wallet.model.BankCard

/**
 * The private constructor means the class is never instantiated; all access goes through the
 * companion factories.
 */
class CardsFragmentDirections private constructor() {
  companion object {
    /**
     * @return A [NavDirections] for the graph leading to the destination id
     * `toDiscountSelectServicesFragment`.
     */
    fun toDiscountSelectServicesFragment(): NavDirections = ActionOnlyNavDirections(R.id.toDiscountSelectServicesFragment)

    /**
     * @return A [NavDirections] for the graph leading to the destination id
     * `toDiscountCardViewFragment`.
     */
    fun toDiscountCardViewFragment(discountCard: DiscountCard): NavDirections = ToDiscountCardViewFragment(discountCard)

    /**
     * @return A [NavDirections] for the graph leading to the destination id
     * `toBankCardEditFragment`.
     */
    fun toBankCardEditFragment(card: BankCard): NavDirections = ToBankCardEditFragment(card)

    /**
     * @return A [NavDirections] for the graph leading to the destination id
     * `toDiscountCardEditFragment`.
     */
    fun toDiscountCardEditFragment(discountCard: DiscountCard): NavDirections = ToDiscountCardEditFragment(discountCard)
  }

  /**
   * Carries the selected discount card under the bundle key "discountCard", and the receiving side
   * must read that same key.
   */
  private data class ToDiscountCardViewFragment(
    val discountCard: DiscountCard
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toDiscountCardViewFragment

    /**
     * This silences the warning on the casts below. Each cast runs only in the branch whose
     * runtime check has confirmed that the declared class implements that interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked first, so a class that implements both interfaces is stored as a
      // Parcelable. The check looks at the declared class, so every instance takes the same
      // branch.
      if (Parcelable::class.java.isAssignableFrom(DiscountCard::class.java)) {
        result.putParcelable("discountCard", this.discountCard as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DiscountCard::class.java)) {
        result.putSerializable("discountCard", this.discountCard as Serializable)
      } else {
        // This is reached only when the type implements neither interface. The error then surfaces
        // when the arguments are requested, not when the direction is created.
        throw UnsupportedOperationException(DiscountCard::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Stores the bank card under the key "card", using the same Parcelable-then-Serializable choice.
   */
  private data class ToBankCardEditFragment(
    val card: BankCard
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toBankCardEditFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(BankCard::class.java)) {
        result.putParcelable("card", this.card as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(BankCard::class.java)) {
        result.putSerializable("card", this.card as Serializable)
      } else {
        throw UnsupportedOperationException(BankCard::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Handles its argument exactly like ToDiscountCardViewFragment but returns a different action
   * id, so the same card opens the edit destination instead of the view one.
   */
  private data class ToDiscountCardEditFragment(
    val discountCard: DiscountCard
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toDiscountCardEditFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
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
}
