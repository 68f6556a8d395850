/*
 * Builds the navigation action that opens the subcategory screen with an optional category and
 * subcategory. The class cannot be instantiated, so callers get a NavDirections only through the
 * companion factory. The returned object supplies the action id and an argument bundle.
 */
package wallet.ui.service.subcategory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.wallet.R
import wallet.model.ServiceCategory
import wallet.model.SubCategory

class ServiceSubcategoryFragmentDirections private constructor() {
    private data class ToSubcategoryFragmentSelf(
        val serviceCategory: ServiceCategory? = null,
        val subCategory: SubCategory? = null
    ) : NavDirections {
        /**
         * The destination is whatever the navigation graph binds to this action id.
         */
        override fun getActionId(): Int = R.id.toSubcategoryFragmentSelf

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
                // Uses the same keys and the same Parcelable-first choice as
                // ServiceSubcategoryFragmentArgs.toBundle, so the destination's fromBundle can
                // read these values back.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(ServiceCategory::class.java)) {
                    result.putParcelable("serviceCategory", this.serviceCategory as
                        Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(ServiceCategory::class.java)) {
                    result.putSerializable("serviceCategory", this.serviceCategory as
                        Serializable?)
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
        /**
         * Both arguments default to null, so a call with no arguments yields directions whose
         * arguments are both null.
         */
        fun toSubcategoryFragmentSelf(
            serviceCategory: ServiceCategory? = null,
            subCategory: SubCategory? = null
        ): NavDirections = ToSubcategoryFragmentSelf(serviceCategory, subCategory)
    }
}
