/*
 * Navigation directions from the smart requisite screen to the favorites add screen. They use the
 * same action id and argument keys as the input screen's version, so the destination gets
 * requisite, fullName and contactDisplayName from either screen.
 */
package wallet.ui.favorites.add

import android.os.Bundle
import androidx.navigation.NavDirections
import kg.o.nurtelecom.wallet.R

class FavoriteSmartRequisiteFragmentDirections private constructor() {
  private data class ToFavoritesAddFragment(
    val requisite: String,
    val fullName: String,
    val contactDisplayName: String
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toFavoritesAddFragment

    /**
     * Each getArguments call builds a new Bundle holding all three strings.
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
  }
}
