/*
 * Builds the navigation action that opens the service subcategory screen. It can carry an optional
 * category and subcategory. The companion factory wraps both values in a private data class. That
 * class reports the action id and packs the values into a Bundle under fixed keys.
 */
package wallet.ui.service.category

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R
import wallet.model.ServiceCategory
import wallet.model.SubCategory

class FavoritesServiceCatalogFragmentDirections private constructor() {
  companion object {
    fun toServiceSubcategoryFragment(serviceCategory: ServiceCategory? = null,
        subCategory: SubCategory? = null): NavDirections =
        ToServiceSubcategoryFragment(serviceCategory, subCategory)
  }

  private data class ToServiceSubcategoryFragment(
    val serviceCategory: ServiceCategory? = null,
    val subCategory: SubCategory? = null
  ) : NavDirections {
    /**
     * The navigation graph matches this id to the action that leads to the subcategory
     * destination.
     */
    override fun getActionId(): Int = R.id.toServiceSubcategoryFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The type is checked at run time: Parcelable is tried first, then Serializable. A type that
      // is neither is left out of the Bundle. A null value is still stored under its key when the
      // type matches.
      if (Parcelable::class.java.isAssignableFrom(ServiceCategory::class.java)) {
        result.putParcelable("serviceCategory", this.serviceCategory as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(ServiceCategory::class.java)) {
        result.putSerializable("serviceCategory", this.serviceCategory as Serializable?)
      }
      if (Parcelable::class.java.isAssignableFrom(SubCategory::class.java)) {
        result.putParcelable("subCategory", this.subCategory as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SubCategory::class.java)) {
        result.putSerializable("subCategory", this.subCategory as Serializable?)
      }
      return result
    }
  }
}
