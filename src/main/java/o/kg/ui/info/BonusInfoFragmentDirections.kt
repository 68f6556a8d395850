/*
 * Navigation directions from the bonus info screen; its single action opens the partners list
 * without arguments.
 */
package o.kg.ui.info

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import o.kg.R

class BonusInfoFragmentDirections private constructor() {
  companion object {
    fun toPartnersListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toPartnersListFragment)
  }
}
