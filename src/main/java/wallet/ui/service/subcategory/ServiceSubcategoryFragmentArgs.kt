/*
 * Carries the two optional category arguments for a navigation destination and converts them to
 * and from a Bundle. toBundle writes each value under a key equal to its property name, and
 * fromBundle reads the same keys back. A round trip therefore gives equal args as long as both
 * model classes implement Parcelable or Serializable. The checks on the model types run at runtime
 * and try Parcelable before Serializable.
 */
package wallet.ui.service.subcategory

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import wallet.model.ServiceCategory
import wallet.model.SubCategory

data class ServiceSubcategoryFragmentArgs(
    val serviceCategory: ServiceCategory? = null,
    val subCategory: SubCategory? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable wins if a class implements both interfaces; if it implements neither, the key
        // is left out of the bundle entirely.
        if (Parcelable::class.java.isAssignableFrom(ServiceCategory::class.java)) {
            // A null category is still written, so the key exists and fromBundle reads it back as
            // null.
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ServiceSubcategoryFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own model classes when
            // a Parcelable value is read.
            bundle.classLoader = ServiceSubcategoryFragmentArgs::class.java.classLoader
            val __serviceCategory : ServiceCategory?
            if (bundle.containsKey("serviceCategory")) {
                if (Parcelable::class.java.isAssignableFrom(ServiceCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(ServiceCategory::class.java)) {
                    __serviceCategory = bundle.get("serviceCategory") as ServiceCategory?
                } else {
                    throw UnsupportedOperationException(ServiceCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __serviceCategory = null
            }
            val __subCategory : SubCategory?
            if (bundle.containsKey("subCategory")) {
                if (Parcelable::class.java.isAssignableFrom(SubCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(SubCategory::class.java)) {
                    __subCategory = bundle.get("subCategory") as SubCategory?
                } else {
                    throw UnsupportedOperationException(SubCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __subCategory = null
            }
            return ServiceSubcategoryFragmentArgs(__serviceCategory, __subCategory)
        }
    }
}
