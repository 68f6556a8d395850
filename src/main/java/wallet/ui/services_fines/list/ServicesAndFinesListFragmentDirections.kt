/*
 * Gives a navigation action to the bills-type list screen, which the list fragment opens by id
 * without any arguments.
 */
package wallet.ui.services_fines.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.wallet.R

class ServicesAndFinesListFragmentDirections private constructor() {
  companion object {
    fun toBillsTypeListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toBillsTypeListFragment)
  }
}
