/*
 * Holds a single navigation action from the agreement screen to the SMS confirmation step, with no
 * arguments.
 */
package kg.nurtelecom.card_issuance.ui.eds_agreement

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.nurtelecom.card_issuance.R

class EdsAgreementFragmentDirections private constructor() {
  companion object {
    fun toVisaIssuanceSmsConfirmation(): NavDirections =
        ActionOnlyNavDirections(R.id.toVisaIssuanceSmsConfirmation)
  }
}
