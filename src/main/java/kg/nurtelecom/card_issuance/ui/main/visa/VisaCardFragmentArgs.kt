/*
 * Carries the Visa card screen's single cardUuid argument through a Bundle. toBundle writes it
 * under "cardUuid", and fromBundle reads it back, throwing if the key is absent or holds null.
 */
package kg.nurtelecom.card_issuance.ui.main.visa

import android.os.Bundle
import androidx.navigation.NavArgs

data class VisaCardFragmentArgs(
  val cardUuid: String
) : NavArgs {
  fun toBundle(): Bundle = Bundle().apply {
    putString("cardUuid", this@VisaCardFragmentArgs.cardUuid)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VisaCardFragmentArgs {
      bundle.setClassLoader(VisaCardFragmentArgs::class.java.classLoader)
      val __cardUuid : String?
      if (bundle.containsKey("cardUuid")) {
        __cardUuid = bundle.getString("cardUuid")
        // A key that is present but holds null, for example after putString("cardUuid", null),
        // fails here instead of yielding a null id.
        if (__cardUuid == null) {
          throw IllegalArgumentException("Argument \"cardUuid\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cardUuid\" is missing and does not have an android:defaultValue")
      }
      return VisaCardFragmentArgs(__cardUuid)
    }
  }
}
