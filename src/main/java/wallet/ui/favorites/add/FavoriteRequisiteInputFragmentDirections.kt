/*
 * Builds Navigation component directions out of the requisite input screen. The private
 * constructor leaves only the companion factories, which give one action that carries three
 * strings to the favorites add screen and one action, with no arguments, to the favorites
 * fragment.
 */
package wallet.ui.favorites.add

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.wallet.R

class FavoriteRequisiteInputFragmentDirections private constructor() {
  /**
   * As a data class, two directions built from equal strings compare equal.
   */
  private data class ToFavoritesAddFragment(
    val requisite: String,
    val fullName: String,
    val contactDisplayName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toFavoritesAddFragment

    /**
     * These keys must match the argument names the destination reads, and each call fills a new
     * Bundle.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("requisite", this.requisite)
      result.putString("fullName", this.fullName)
      result.putString("contactDisplayName", this.contactDisplayName)
      return result
    }
  }

  companion object {
    fun toFavoritesAddFragment(
      requisite: String,
      fullName: String,
      contactDisplayName: String
    ): NavDirections = ToFavoritesAddFragment(requisite, fullName, contactDisplayName)

    fun actionFavoriteRequisiteInputFragmentToFavoritesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_favoriteRequisiteInputFragment_to_favoritesFragment)
  }
}
