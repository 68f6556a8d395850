/*
 * Holds the two navigation arguments of the add-number screen and converts them to and from a
 * Bundle, using keys equal to the property names. toBundle always writes both keys. fromBundle
 * restores a default for the optional cost but rejects a missing plan name, so the fragment's
 * navArgs either gets a complete object or throws.
 */
package kg.o.nurtelecom.ui.services.tariff.tariff_group.fragment.add_group_number

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddGroupNumberFragmentArgs(
  val insertionCost: Int = 0,
  val pugPlanName: String
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("insertionCost", this.insertionCost)
    result.putString("pugPlanName", this.pugPlanName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): AddGroupNumberFragmentArgs {
      bundle.setClassLoader(AddGroupNumberFragmentArgs::class.java.classLoader)
      val __insertionCost : Int
      // A missing insertionCost falls back to 0, the same as the constructor default.
      if (bundle.containsKey("insertionCost")) {
        __insertionCost = bundle.getInt("insertionCost")
      } else {
        __insertionCost = 0
      }
      // pugPlanName is required. A missing key or a stored null value throws
      // IllegalArgumentException instead of producing an object with a null name.
      val __pugPlanName : String?
      if (bundle.containsKey("pugPlanName")) {
        __pugPlanName = bundle.getString("pugPlanName")
        if (__pugPlanName == null) {
          throw IllegalArgumentException("Argument \"pugPlanName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pugPlanName\" is missing and does not have an android:defaultValue")
      }
      return AddGroupNumberFragmentArgs(__insertionCost, __pugPlanName)
    }
  }
}
