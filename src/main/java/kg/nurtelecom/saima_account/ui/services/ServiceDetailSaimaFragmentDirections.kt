/*
 * Provides the detail screen's single outgoing navigation action, toward the manage screen, which
 * carries no arguments.
 */
package kg.nurtelecom.saima_account.ui.services

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.nurtelecom.saima_account.R

class ServiceDetailSaimaFragmentDirections private constructor() {
  companion object {
    fun toManageSaimaFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toManageSaimaFragment)
  }
}
