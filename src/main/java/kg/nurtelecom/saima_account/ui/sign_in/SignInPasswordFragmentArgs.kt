/*
 * Carries the login argument for the password screen. toBundle writes it under "login", and
 * fromBundle reads it back, throwing IllegalArgumentException when the key is missing or its value
 * is null.
 */
package kg.nurtelecom.saima_account.ui.sign_in

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class SignInPasswordFragmentArgs(
  val login: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("login", this.login)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SignInPasswordFragmentArgs {
      // Set before reading so that the bundle unparcels with this class's class loader.
      bundle.classLoader = SignInPasswordFragmentArgs::class.java.classLoader
      val __login : String?
      if (bundle.containsKey("login")) {
        __login = bundle.getString("login")
        if (__login == null) {
          throw IllegalArgumentException("Argument \"login\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"login\" is missing and does not have an android:defaultValue")
      }
      return SignInPasswordFragmentArgs(__login)
    }
  }
}
