/*
 * Carries the single required navigation argument, a CategoryTariffComposition, to
 * TariffSubcategoryFragment. toBundle stores it under the key "categoryComposition", and
 * fromBundle reads it back under that same key. Both methods accept only a Parcelable or
 * Serializable type.
 */
package kg.o.nurtelecom.ui.services.tariff.subcategory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.o.nurtelecom.model.CategoryTariffComposition

data class TariffSubcategoryFragmentArgs(
    val categoryComposition: CategoryTariffComposition
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TariffSubcategoryFragmentArgs {
            // The class loader is set so the Bundle can rebuild the app's own class when it is
            // unmarshalled.
            bundle.classLoader = TariffSubcategoryFragmentArgs::class.java.classLoader
            val categoryComposition : CategoryTariffComposition?
            if (bundle.containsKey("categoryComposition")) {
                if (Parcelable::class.java.isAssignableFrom(CategoryTariffComposition::class.java) ||
                        Serializable::class.java.isAssignableFrom(CategoryTariffComposition::class.java)) {
                    categoryComposition =
                            bundle.get("categoryComposition") as CategoryTariffComposition?
                } else {
                    throw UnsupportedOperationException(CategoryTariffComposition::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (categoryComposition == null) {
                    throw IllegalArgumentException("Argument \"categoryComposition\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"categoryComposition\" is missing and does not have an android:defaultValue")
            }
            return TariffSubcategoryFragmentArgs(categoryComposition)
        }
    }
}
