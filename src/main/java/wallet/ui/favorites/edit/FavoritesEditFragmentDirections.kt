/*
 * Navigation actions from the edit screen. Each factory returns an argument-free
 * ActionOnlyNavDirections for one graph action id, and the private constructor prevents
 * instantiation.
 */
package wallet.ui.favorites.edit

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.wallet.R

class FavoritesEditFragmentDirections private constructor() {
    companion object {
        fun toAutoPaySettingsFragment(): NavDirections = ActionOnlyNavDirections(R.id.toAutoPaySettingsFragment)
        fun toFavoritesFragment(): NavDirections = ActionOnlyNavDirections(R.id.toFavoritesFragment)
    }
}
