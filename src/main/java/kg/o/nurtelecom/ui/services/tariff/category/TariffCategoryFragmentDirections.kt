/*
 * Builds the navigation action to the subcategory screen, carrying one CategoryTariffComposition
 * under the key "categoryComposition". The outer constructor is private, so the companion factory
 * is the only way to obtain the private data class that holds the argument.
 */
package kg.o.nurtelecom.ui.services.tariff.category

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.CategoryTariffComposition

class TariffCategoryFragmentDirections private constructor() {
  private data class ToTariffSubcategoryFragment(
    val categoryComposition: CategoryTariffComposition
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toTariffSubcategoryFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Checked at runtime on every getArguments call. Parcelable is tried first, then
      // Serializable. If the class implements neither, UnsupportedOperationException is thrown
      // when navigation reads the arguments.
      if (Parcelable::class.java.isAssignableFrom(CategoryTariffComposition::class.java)) {
        result.putParcelable("categoryComposition", this.categoryComposition as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CategoryTariffComposition::class.java)) {
        result.putSerializable("categoryComposition", this.categoryComposition as Serializable)
      } else {
        throw UnsupportedOperationException(CategoryTariffComposition::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun toTariffSubcategoryFragment(categoryComposition: CategoryTariffComposition): NavDirections
        = ToTariffSubcategoryFragment(categoryComposition)
  }
}
