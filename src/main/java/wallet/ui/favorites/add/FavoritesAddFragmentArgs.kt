/*
 * Holds three required string navigation arguments and converts them to and from a Bundle under
 * the keys requisite, fullName and contactDisplayName.
 */
package wallet.ui.favorites.add

import android.os.Bundle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class FavoritesAddFragmentArgs(
  val requisite: String,
  val fullName: String,
  val contactDisplayName: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("requisite", this.requisite)
    result.putString("fullName", this.fullName)
    result.putString("contactDisplayName", this.contactDisplayName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FavoritesAddFragmentArgs {
      // Sets this class's loader on the bundle before anything is read from it.
      bundle.classLoader = FavoritesAddFragmentArgs::class.java.classLoader
      val __requisite : String?
      if (bundle.containsKey("requisite")) {
        __requisite = bundle.getString("requisite")
        if (__requisite == null) {
          throw IllegalArgumentException("Argument \"requisite\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"requisite\" is missing and does not have an android:defaultValue")
      }
      val __fullName : String?
      if (bundle.containsKey("fullName")) {
        __fullName = bundle.getString("fullName")
        if (__fullName == null) {
          throw IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue")
      }
      val __contactDisplayName : String?
      if (bundle.containsKey("contactDisplayName")) {
        __contactDisplayName = bundle.getString("contactDisplayName")
        if (__contactDisplayName == null) {
          throw IllegalArgumentException("Argument \"contactDisplayName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"contactDisplayName\" is missing and does not have an android:defaultValue")
      }
      // This point is reached only when all three values are non-null.
      return FavoritesAddFragmentArgs(__requisite, __fullName, __contactDisplayName)
    }
  }
}
