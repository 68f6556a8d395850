/*
 * Builds the navigation directions used from the favorites screen. Two actions carry no arguments
 * and wrap only their action id in ActionOnlyNavDirections. The add action keeps three strings in
 * a private data class whose getArguments packs them into a Bundle. Because the constructor is
 * private, callers get every direction through the companion factories, typed only as
 * NavDirections.
 */
package wallet.ui.favorites

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.wallet.R

class FavoritesFragmentDirections private constructor() {
  private data class ToFavoritesAddFragment(
      val requisite: String,
      val fullName: String,
      val contactDisplayName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toFavoritesAddFragment

    override fun getArguments(): Bundle {
        // Each call builds a fresh Bundle, so the returned arguments are never shared between
        // calls.
        val result = Bundle()
        result.putString("requisite", this.requisite)
        result.putString("fullName", this.fullName)
        result.putString("contactDisplayName", this.contactDisplayName)
        return result
      }
  }

  companion object {
    fun toFavoriteRequisiteInputFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toFavoriteRequisiteInputFragment)

    fun toFavoritesEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toFavoritesEditFragment)

    fun toFavoritesAddFragment(
        requisite: String,
        fullName: String,
        contactDisplayName: String
    ): NavDirections = ToFavoritesAddFragment(requisite, fullName, contactDisplayName)
  }
}
