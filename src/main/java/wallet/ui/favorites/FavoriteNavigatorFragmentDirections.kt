/*
 * Builds the navigation actions that FavoriteNavigatorFragment passes to navigateTo. Four actions
 * are bare action ids wrapped in ActionOnlyNavDirections. The add-favorite action also carries
 * three string arguments in a Bundle under the keys "requisite", "fullName" and
 * "contactDisplayName", which the destination must read by the same names.
 */
package wallet.ui.favorites

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import kg.o.nurtelecom.wallet.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class FavoriteNavigatorFragmentDirections private constructor() {
  companion object {
    fun toFavoritesFragment(): NavDirections = ActionOnlyNavDirections(R.id.toFavoritesFragment)

    fun toFavoritesEditFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toFavoritesEditFragment)

    fun toFavoriteRequisiteInputFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toFavoriteRequisiteInputFragment)

    fun toFavoriteSmartRequisiteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toFavoriteSmartRequisiteFragment)

    fun toFavoritesAddFragment(
      requisite: String,
      fullName: String,
      contactDisplayName: String
    ): NavDirections = ToFavoritesAddFragment(requisite, fullName, contactDisplayName)
  }

  /**
   * As a data class it has value equality, so two directions with the same three strings compare
   * equal.
   */
  private data class ToFavoritesAddFragment(
    val requisite: String,
    val fullName: String,
    val contactDisplayName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toFavoritesAddFragment

    /**
     * A new Bundle is built on every call, so a caller may change it without affecting this
     * object.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("requisite", this.requisite)
        result.putString("fullName", this.fullName)
        result.putString("contactDisplayName", this.contactDisplayName)
        return result
      }
  }
}
