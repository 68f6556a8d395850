/*
 * Builds the two navigation actions, with no arguments, that the VISA promo screen uses: one to
 * the agreement screen and one to SMS confirmation; the private constructor blocks instances.
 */
package kg.nurtelecom.card_issuance.ui.promo.visa

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import kg.nurtelecom.card_issuance.R

internal class VisaPromoFragmentDirections private constructor() {
  companion object {
    fun toAgreementFragment(): NavDirections = ActionOnlyNavDirections(R.id.toAgreementFragment)
    fun toVisaIssuanceSmsConfirmation(): NavDirections = ActionOnlyNavDirections(R.id.toVisaIssuanceSmsConfirmation)
  }
}
