/*
 * Gives the screen's two outgoing navigation actions as NavDirections with no arguments; the
 * private constructor leaves only the companion factories.
 */
package wallet.ui.favorites.add

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.wallet.R

class FavoritesAddFragmentDirections private constructor() {
  companion object {
    fun toAutoPaySettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.toAutoPaySettingsFragment)

    fun toFavoritesFragment(): NavDirections = ActionOnlyNavDirections(R.id.toFavoritesFragment)
  }
}
