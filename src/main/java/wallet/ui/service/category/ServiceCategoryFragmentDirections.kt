/*
 * Builds the navigation action from the service category screen to the subcategory screen,
 * carrying an optional ServiceCategory and SubCategory. Callers use the companion factory, which
 * returns the private data class typed only as NavDirections, so the navigation component reads
 * the action id and argument Bundle from it.
 */
package wallet.ui.service.category

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import kg.o.nurtelecom.wallet.R

import wallet.model.ServiceCategory
import wallet.model.SubCategory

class ServiceCategoryFragmentDirections private constructor() {
  private data class ToServiceSubcategoryFragment(
    val serviceCategory: ServiceCategory? = null,
    val subCategory: SubCategory? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toServiceSubcategoryFragment

    /**
     * Each argument goes under its own key as a Parcelable if its class implements Parcelable,
     * otherwise as a Serializable; if the class implements neither, the key is left out. A null
     * field is still stored under its key, since the casts accept null.
     */
    override fun getArguments(): Bundle {
        val result = Bundle()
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

  companion object {
    fun toServiceSubcategoryFragment(serviceCategory: ServiceCategory? = null,
        subCategory: SubCategory? = null): NavDirections = ToServiceSubcategoryFragment(serviceCategory,
        subCategory)
  }
}
