/*
 * Builds the navigation actions that leave the history detailing screen. The companion factories
 * return NavDirections for a NavController: one packs four category values into a Bundle, and the
 * other carries no arguments.
 */
package wallet.ui.detailing.detail

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.wallet.R

class HistoryDetailingFragmentDirections private constructor() {
  private data class ToCategoryDetailingFragment(
    val categoryId: String,
    val totalAmount: Int,
    val categoryName: String,
    val categoryAmount: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toCategoryDetailingFragment

    /**
     * Each call builds a new Bundle. The string keys must match the names the target destination
     * reads, so renaming a property does not rename its key.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("categoryId", this.categoryId)
      result.putInt("totalAmount", this.totalAmount)
      result.putString("categoryName", this.categoryName)
      result.putInt("categoryAmount", this.categoryAmount)
      return result
    }
  }

  companion object {
    fun toCategoryDetailingFragment(
      categoryId: String,
      totalAmount: Int,
      categoryName: String,
      categoryAmount: Int
    ): NavDirections = ToCategoryDetailingFragment(categoryId,totalAmount,categoryName, categoryAmount)

    fun toDetailingOrderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.toDetailingOrderFragment)
  }
}
