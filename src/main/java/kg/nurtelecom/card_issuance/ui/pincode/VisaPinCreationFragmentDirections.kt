/*
 * Builds the navigation action from the Visa PIN screen to the card info screen, putting the card
 * id into the argument bundle under "cardUuid".
 */
package kg.nurtelecom.card_issuance.ui.pincode

import android.os.Bundle
import androidx.navigation.NavDirections
import kg.nurtelecom.card_issuance.R

/**
 * The constructor is private, so instances come only from the companion factory.
 */
class VisaPinCreationFragmentDirections private constructor() {
  private data class ToVisaCardInfoFragment(
    val cardUuid: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toVisaCardInfoFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("cardUuid", this.cardUuid)
      return result
    }
  }

  companion object {
    fun toVisaCardInfoFragment(cardUuid: String): NavDirections =
        ToVisaCardInfoFragment(cardUuid)
  }
}
