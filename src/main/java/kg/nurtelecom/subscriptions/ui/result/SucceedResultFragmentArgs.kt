/*
 * Holds the result screen's navigation arguments and turns them into a Bundle and back, under the
 * keys deeplink, fromEdit and id. toBundle and fromBundle use the same keys, so a round trip gives
 * an equal object.
 */
package kg.nurtelecom.subscriptions.ui.result

import android.os.Bundle
import androidx.navigation.NavArgs

data class SucceedResultFragmentArgs(
  val deeplink: String? = null,
  val fromEdit: Boolean,
  val id: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("deeplink", this.deeplink)
    result.putBoolean("fromEdit", this.fromEdit)
    result.putString("id", this.id)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SucceedResultFragmentArgs {
      bundle.classLoader = SucceedResultFragmentArgs::class.java.classLoader
      val __deeplink : String?
      if (bundle.containsKey("deeplink")) {
        __deeplink = bundle.getString("deeplink")
      } else {
        __deeplink = null
      }
      val __fromEdit : Boolean
      // fromEdit has no default, so a missing key throws IllegalArgumentException; getBoolean on
      // its own would return false instead.
      if (bundle.containsKey("fromEdit")) {
        __fromEdit = bundle.getBoolean("fromEdit")
      } else {
        throw IllegalArgumentException("Required argument \"fromEdit\" is missing and does not have an android:defaultValue")
      }
      val __id : String?
      if (bundle.containsKey("id")) {
        __id = bundle.getString("id")
        // id must be present and non-null, and either failure throws IllegalArgumentException.
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return SucceedResultFragmentArgs(__deeplink, __fromEdit, __id)
    }
  }
}
