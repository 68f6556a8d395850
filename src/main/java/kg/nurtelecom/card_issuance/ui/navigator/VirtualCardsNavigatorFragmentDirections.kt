/*
 * Builds the NavDirections used by the navigator fragment. Two card-info actions carry a card
 * UUID, and three promo or application-info actions carry no arguments. The constructor is
 * private, so callers go through the companion factories.
 */
package kg.nurtelecom.card_issuance.ui.navigator

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.nurtelecom.card_issuance.R

class VirtualCardsNavigatorFragmentDirections private constructor() {
  private data class ToVisaCardInfoFragment(
    val cardUuid: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toVisaCardInfoFragment

    /**
     * Creates a new Bundle on each call. The destination must read the UUID under the key
     * cardUuid.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("cardUuid", this.cardUuid)
        return result
      }
  }

  private data class ToElcartCardInfoFragment(
    val cardUuid: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toElcartCardInfoFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("cardUuid", this.cardUuid)
        return result
      }
  }

  companion object {
    /**
     * Both card-info factories return data class instances, so two directions with the same UUID
     * compare equal.
     */
    fun toVisaCardInfoFragment(cardUuid: String): NavDirections =
        ToVisaCardInfoFragment(cardUuid)

    fun toElcartCardInfoFragment(cardUuid: String): NavDirections =
        ToElcartCardInfoFragment(cardUuid)

    fun toElcardPromoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toElcardPromoFragment)

    fun toVisaPromoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toVisaPromoFragment)

    fun toApplicationInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toApplicationInfoFragment)
  }
}
