/*
 * Builds the navigation actions that leave the catalog navigator, each pairing an action id with
 * an argument bundle. The tab index and the category pair are wrapped in private data classes, and
 * the favorites action carries no arguments. Callers only see NavDirections through the companion
 * factories, whose defaults are tab 0 and null category and subcategory.
 */
package wallet.ui.service

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R
import wallet.model.ServiceCategory
import wallet.model.SubCategory

class CatalogNavigatorFragmentDirections private constructor() {
  /**
   * The tab index is stored under "selectedTab", which is the key the destination must read.
   */
  private data class ToServiceCatalogFragment(
    val selectedTab: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toServiceCatalogFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("selectedTab", this.selectedTab)
      return result
    }
  }

  private data class ToServiceSubcategoryFragment(
    val serviceCategory: ServiceCategory? = null,
    val subCategory: SubCategory? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toServiceSubcategoryFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Whether each model is stored as a Parcelable or as a Serializable is decided at runtime
      // from the interfaces its class implements, and Parcelable is tried first. A class
      // implementing neither leaves its key out of the bundle.
      if (Parcelable::class.java.isAssignableFrom(ServiceCategory::class.java)) {
        // A null category is still written under its key, so the destination sees the key with a
        // null value.
        result.putParcelable("serviceCategory", this.serviceCategory as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ServiceCategory::class.java)) {
        result.putSerializable("serviceCategory", this.serviceCategory as Serializable?)
      }

      if (Parcelable::class.java.isAssignableFrom(SubCategory::class.java)) {
        result.putParcelable("subCategory", this.subCategory as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SubCategory::class.java)) {
        result.putSerializable("subCategory", this.subCategory as Serializable?)
      }

			// The bundle holds at most the two keys "serviceCategory" and "subCategory".
			return result
    }
  }

  companion object {
    fun toServiceCatalogFragment(selectedTab: Int = 0): NavDirections =
	    ToServiceCatalogFragment(selectedTab)

    fun toFavoriteServiceCatalogFragment(): NavDirections = ActionOnlyNavDirections(R.id.toFavoriteServiceCatalogFragment)

    fun toServiceSubcategoryFragment(
      serviceCategory: ServiceCategory? = null,
      subCategory: SubCategory? = null
    ): NavDirections = ToServiceSubcategoryFragment(serviceCategory, subCategory)
  }
}
