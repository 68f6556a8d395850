/*
 * Typed wrapper for the new-password screen's one required argument, converting it to and from a
 * Bundle under the key "oldPassword".
 */
package kg.nurtelecom.saima_account.ui.manage_saima.change_password

import android.os.Bundle

import androidx.navigation.NavArgs

data class NewPasswordFragmentArgs(
  val oldPassword: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("oldPassword", this.oldPassword)
    return result
  }

  companion object {
    /**
     * JvmStatic lets Java callers use fromBundle as a static method.
     */
    @JvmStatic
    fun fromBundle(bundle: Bundle): NewPasswordFragmentArgs {
      // The class loader is set before any value is read, so the Bundle can unpack its contents.
      bundle.classLoader = NewPasswordFragmentArgs::class.java.classLoader
      val __oldPassword : String?
      if (bundle.containsKey("oldPassword")) {
        __oldPassword = bundle.getString("oldPassword")
        if (__oldPassword == null) {
          throw IllegalArgumentException("Argument \"oldPassword\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"oldPassword\" is missing and does not have an android:defaultValue")
      }
      return NewPasswordFragmentArgs(__oldPassword)
    }
  }
}
