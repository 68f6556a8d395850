/*
 * Builds the navigation action, with no arguments, from the ELCART promo screen to the application
 * info screen; the private constructor blocks instances.
 */
package kg.nurtelecom.card_issuance.ui.promo.elcart

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import kg.nurtelecom.card_issuance.R

internal class ElcardPromoFragmentDirections private constructor() {
  companion object {
    fun toApplicationInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toApplicationInfoFragment)
  }
}
