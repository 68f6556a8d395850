/*
 * Holds the one required argument of the active-credit screen and converts it to and from a Bundle
 * under the key "creditDetails". toBundle stores the Credit as Parcelable or Serializable,
 * depending on what the Credit class implements. fromBundle reads it back. It throws rather than
 * return a value when the key is absent or holds null.
 */
package o.credits.ui.credit.info.status

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import o.credits.model.Credit

data class CurrentCreditInfoFragmentArgs(
  val creditDetails: Credit
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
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
    fun fromBundle(bundle: Bundle): CurrentCreditInfoFragmentArgs {
      // Sets the Bundle's class loader before any read, so the stored Credit can be unpacked with
      // this module's classes.
      bundle.classLoader = CurrentCreditInfoFragmentArgs::class.java.classLoader
      val __creditDetails : Credit?
      if (bundle.containsKey("creditDetails")) {
        if (Parcelable::class.java.isAssignableFrom(Credit::class.java) ||
            Serializable::class.java.isAssignableFrom(Credit::class.java)) {
          __creditDetails = bundle.get("creditDetails") as Credit?
        } else {
          throw UnsupportedOperationException(Credit::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is rejected just like a missing key, because
        // creditDetails is non-null.
        if (__creditDetails == null) {
          throw IllegalArgumentException("Argument \"creditDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"creditDetails\" is missing and does not have an android:defaultValue")
      }
      return CurrentCreditInfoFragmentArgs(__creditDetails)
    }
  }
}
