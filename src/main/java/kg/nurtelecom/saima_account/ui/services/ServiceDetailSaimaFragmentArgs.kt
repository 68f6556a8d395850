/*
 * Carries the detail screen's single required SaimaService argument in and out of a Bundle under
 * the key "servicesSaima". toBundle stores it as Parcelable when the type allows and as
 * Serializable otherwise. fromBundle reads it back and throws when the key is absent or the value
 * is null.
 */
package kg.nurtelecom.saima_account.ui.services

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import kg.nurtelecom.saima_account.domain.SaimaService

data class ServiceDetailSaimaFragmentArgs(
  val servicesSaima: SaimaService
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SaimaService::class.java)) {
      result.putParcelable("servicesSaima", this.servicesSaima as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SaimaService::class.java)) {
      result.putSerializable("servicesSaima", this.servicesSaima as Serializable)
    } else {
      throw UnsupportedOperationException(SaimaService::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ServiceDetailSaimaFragmentArgs {
      // The class loader must be set so the stored service object can be unmarshalled into its own
      // class.
      bundle.classLoader = ServiceDetailSaimaFragmentArgs::class.java.classLoader
      val __servicesSaima : SaimaService?
      if (bundle.containsKey("servicesSaima")) {
        if (Parcelable::class.java.isAssignableFrom(SaimaService::class.java) ||
            Serializable::class.java.isAssignableFrom(SaimaService::class.java)) {
          // One plain get reads the value back whichever of the two forms toBundle used to store
          // it.
          __servicesSaima = bundle.get("servicesSaima") as SaimaService?
        } else {
          throw UnsupportedOperationException(SaimaService::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__servicesSaima == null) {
          throw IllegalArgumentException("Argument \"servicesSaima\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"servicesSaima\" is missing and does not have an android:defaultValue")
      }
      return ServiceDetailSaimaFragmentArgs(__servicesSaima)
    }
  }
}
