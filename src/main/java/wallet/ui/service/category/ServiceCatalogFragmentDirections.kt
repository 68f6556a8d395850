/*
 * Builds the navigation action from the catalog to the subcategory screen, with an optional
 * category and subcategory as arguments. The action class is private, so callers get a
 * NavDirections only through the companion factory, which hands the action id and argument Bundle
 * to the navigation library.
 */
package wallet.ui.service.category

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R
import wallet.model.ServiceCategory
import wallet.model.SubCategory

class ServiceCatalogFragmentDirections private constructor() {
    private data class ToServiceSubcategoryFragment(
        val serviceCategory: ServiceCategory? = null,
        val subCategory: SubCategory? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.toServiceSubcategoryFragment

        override fun getArguments(): Bundle {
                val result = Bundle()
                // The storage method depends on which interface ServiceCategory implements:
                // Parcelable is preferred, then Serializable. If it implements neither, the key is
                // left out. A null value is still stored under the key when the type check passes.
                if (Parcelable::class.java.isAssignableFrom(ServiceCategory::class.java)) {
                    result.putParcelable("serviceCategory", this.serviceCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ServiceCategory::class.java)) {
                    result.putSerializable("serviceCategory", this.serviceCategory as Serializable?)
                }
                // SubCategory is handled the same way under the key subCategory.
                if (Parcelable::class.java.isAssignableFrom(SubCategory::class.java)) {
                    result.putParcelable("subCategory", this.subCategory as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SubCategory::class.java)) {
                    result.putSerializable("subCategory", this.subCategory as Serializable?)
                }
                return result
            }
    }

    companion object {
        /**
         * Both arguments default to null, so the action can be created with neither.
         */
        fun toServiceSubcategoryFragment(
            serviceCategory: ServiceCategory? = null,
            subCategory: SubCategory? = null,
        ): NavDirections =
            ToServiceSubcategoryFragment(serviceCategory, subCategory)
    }
}
