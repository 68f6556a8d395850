/*
 * Builds the navigation directions that leave the blocked-card screen. Each companion factory
 * wraps a card UUID in a private data class, whose action id selects the VISA or Elcart
 * destination and whose arguments carry the UUID.
 */
package kg.nurtelecom.card_issuance.ui.main.blocked

import android.os.Bundle
import androidx.navigation.NavDirections
import kg.nurtelecom.card_issuance.R

internal class VirtualCardBlockedFragmentDirections private constructor() {
  private data class ToVisaCardFragment(
    val cardUuid: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toVisaCardFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // Both directions use the same "cardUuid" key, which must match the argument name the
        // destinations read.
        result.putString("cardUuid", this.cardUuid)
        return result
      }
  }

  private data class ToElcartCardFragment(
    val cardUuid: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toElcartCardFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("cardUuid", this.cardUuid)
        return result
      }
  }

  companion object {
    fun toVisaCardFragment(cardUuid: String): NavDirections = ToVisaCardFragment(cardUuid)

    fun toElcartCardFragment(cardUuid: String): NavDirections = ToElcartCardFragment(cardUuid)
  }
}
