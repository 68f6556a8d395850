/*
 * Carries the credit object that the overdue credit screen needs as its navigation argument.
 * toBundle stores it under the key "creditDetails", and fromBundle reads it back under the same
 * key. Both check at runtime whether Credit is Parcelable or Serializable, and they throw if it is
 * neither. Reading also throws when the key is missing or holds null, so the argument is always
 * present in a built instance.
 */
package o.credits.ui.credit.info.status

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import o.credits.model.Credit

data class OverdueCreditInfoFragmentArgs(
  val creditDetails: Credit
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a class that implements both interfaces is stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Credit::class.java)) {
      result.putParcelable("creditDetails", this.creditDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Credit::class.java)) {
      result.putSerializable("creditDetails", this.creditDetails as Serializable)
    } else {
      throw UnsupportedOperationException(Credit::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OverdueCreditInfoFragmentArgs {
      // The class loader is set so that a Parcelable of an app class can be unmarshalled from the
      // bundle.
      bundle.setClassLoader(OverdueCreditInfoFragmentArgs::class.java.classLoader)
      val __creditDetails : Credit?
      if (bundle.containsKey("creditDetails")) {
        if (Parcelable::class.java.isAssignableFrom(Credit::class.java) ||
            Serializable::class.java.isAssignableFrom(Credit::class.java)) {
          // The untyped get returns the value whether it was stored as Parcelable or Serializable.
          __creditDetails = bundle.get("creditDetails") as Credit?
        } else {
          throw UnsupportedOperationException(Credit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__creditDetails == null) {
          throw IllegalArgumentException("Argument \"creditDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"creditDetails\" is missing and does not have an android:defaultValue")
      }
      return OverdueCreditInfoFragmentArgs(__creditDetails)
    }
  }
}
