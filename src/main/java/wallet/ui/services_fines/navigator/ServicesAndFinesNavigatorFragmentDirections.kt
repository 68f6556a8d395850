/*
 * Builds the action to the services and fines list, which takes no arguments; the private
 * constructor blocks instances.
 */
package wallet.ui.services_fines.navigator

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import kg.o.nurtelecom.wallet.R

class ServicesAndFinesNavigatorFragmentDirections private constructor() {
    companion object {
        fun toServicesAndFinesListFragment(
        ): NavDirections = ActionOnlyNavDirections(R.id.toServicesAndFinesListFragment)
    }
}
