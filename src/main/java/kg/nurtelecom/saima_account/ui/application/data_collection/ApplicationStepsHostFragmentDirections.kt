/*
 * Exposes one argument-free navigation action, toApplicationStatus; the private constructor leaves
 * only this companion factory.
 */
package kg.nurtelecom.saima_account.ui.application.data_collection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.nurtelecom.saima_account.R

class ApplicationStepsHostFragmentDirections private constructor() {
  companion object {
    public fun toApplicationStatus(): NavDirections = ActionOnlyNavDirections(R.id.toApplicationStatus)
  }
}
