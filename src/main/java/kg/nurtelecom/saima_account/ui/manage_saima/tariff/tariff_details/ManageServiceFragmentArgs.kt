/*
 * Carries the one required navigation argument, a SaimaService, into and out of a Bundle under the
 * key "service". Both directions check by reflection, at call time, that SaimaService is
 * Parcelable or Serializable, and throw UnsupportedOperationException if it is neither.
 */
package kg.nurtelecom.saima_account.ui.manage_saima.tariff.tariff_details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import kg.nurtelecom.saima_account.domain.SaimaService
import java.io.Serializable

data class ManageServiceFragmentArgs(
  val service: SaimaService
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(SaimaService::class.java)) {
      result.putParcelable("service", this.service as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SaimaService::class.java)) {
      result.putSerializable("service", this.service as Serializable)
    } else {
      throw UnsupportedOperationException(SaimaService::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ManageServiceFragmentArgs {
      // The bundle needs this class loader to unmarshal SaimaService objects when it is read.
      bundle.setClassLoader(ManageServiceFragmentArgs::class.java.classLoader)
      val service : SaimaService?
      if (bundle.containsKey("service")) {
        if (Parcelable::class.java.isAssignableFrom(SaimaService::class.java) ||
            Serializable::class.java.isAssignableFrom(SaimaService::class.java)) {
          service = bundle.get("service") as SaimaService?
        } else {
          throw UnsupportedOperationException(SaimaService::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Both a stored null value and a missing key are rejected with IllegalArgumentException.
        if (service == null) {
          throw IllegalArgumentException("""Argument "service" is marked as non-null but was passed a null value.""")
        }
      } else {
        throw IllegalArgumentException("Required argument \"service\" is missing and does not have an android:defaultValue")
      }
      return ManageServiceFragmentArgs(service)
    }
  }
}
