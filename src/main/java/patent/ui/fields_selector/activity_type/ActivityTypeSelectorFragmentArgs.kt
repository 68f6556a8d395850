/*
 * Typed navigation argument holding one required district code, converted to and from a Bundle.
 * toBundle writes the code under the key "districtCode", and fromBundle reads the same key.
 * fromBundle throws IllegalArgumentException when the key is missing or its value is null, so
 * every instance holds a non-null code.
 */
package patent.ui.fields_selector.activity_type

import android.os.Bundle
import androidx.navigation.NavArgs

@Suppress("JOIN_DECLARATION_AND_ASSIGNMENT")
public data class ActivityTypeSelectorFragmentArgs(
  public val districtCode: String
) : NavArgs {
  public fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("districtCode", this.districtCode)
    return __result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ActivityTypeSelectorFragmentArgs {
      // The app's class loader is set on the bundle before any value is read from it.
      bundle.classLoader = ActivityTypeSelectorFragmentArgs::class.java.classLoader
      val __districtCode : String?
      if (bundle.containsKey("districtCode")) {
        __districtCode = bundle.getString("districtCode")
        if (__districtCode == null) {
          throw IllegalArgumentException("Argument \"districtCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"districtCode\" is missing and does not have an android:defaultValue")
      }
      return ActivityTypeSelectorFragmentArgs(__districtCode)
    }
  }
}
