/*
 * Holds the single, nullable ShortDescription argument of IdentificationRequirementFragment and
 * converts it to and from a Bundle under the key "shortServiceDesc". toBundle picks putParcelable
 * or putSerializable by checking at run time which interface ShortDescription implements.
 * fromBundle reads the value back with a cast. The key must be present for fromBundle, but its
 * value may be null.
 */
package wallet.ui.payment.requisite_input.ident_requirement

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import wallet.ui.payment.model.ShortDescription

data class IdentificationRequirementFragmentArgs(
  val shortServiceDesc: ShortDescription?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type implementing both is stored as Parcelable. A type
    // implementing neither throws UnsupportedOperationException. The nullable casts let a null
    // description be stored.
    if (Parcelable::class.java.isAssignableFrom(ShortDescription::class.java)) {
      result.putParcelable("shortServiceDesc", this.shortServiceDesc as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ShortDescription::class.java)) {
      result.putSerializable("shortServiceDesc", this.shortServiceDesc as Serializable?)
    } else {
      throw UnsupportedOperationException(ShortDescription::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): IdentificationRequirementFragmentArgs {
      // Sets the class loader so the bundle can unmarshal the app's ShortDescription class.
      bundle.classLoader = IdentificationRequirementFragmentArgs::class.java.classLoader
      val __shortServiceDesc : ShortDescription?
      if (bundle.containsKey("shortServiceDesc")) {
        if (Parcelable::class.java.isAssignableFrom(ShortDescription::class.java) ||
            Serializable::class.java.isAssignableFrom(ShortDescription::class.java)) {
          // The same interface check as in toBundle guards the cast, so an unsupported type fails
          // the same way on both paths.
          __shortServiceDesc = bundle.get("shortServiceDesc") as ShortDescription?
        } else {
          throw UnsupportedOperationException(ShortDescription::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"shortServiceDesc\" is missing and does not have an android:defaultValue")
      }
      return IdentificationRequirementFragmentArgs(__shortServiceDesc)
    }
  }
}
