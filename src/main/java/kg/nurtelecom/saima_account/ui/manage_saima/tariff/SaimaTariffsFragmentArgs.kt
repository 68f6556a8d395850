/*
 * Holds the tariffs screen's single argument, myTariff, and converts it to and from a Bundle under
 * the key "myTariff". The storage route is chosen at run time by checking whether SaimaTariff
 * implements Parcelable or Serializable. Both directions apply the same check, so a value written
 * by toBundle reads back in fromBundle.
 */
package kg.nurtelecom.saima_account.ui.manage_saima.tariff

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import kg.nurtelecom.saima_account.domain.SaimaTariff

data class SaimaTariffsFragmentArgs(
  val myTariff: SaimaTariff?
) : NavArgs {
  /**
   * Parcelable is checked first, so a type that implements both is stored as Parcelable. A null
   * myTariff is still put under the key, which makes it count as present when read back.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(SaimaTariff::class.java)) {
      result.putParcelable("myTariff", this.myTariff as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(SaimaTariff::class.java)) {
      result.putSerializable("myTariff", this.myTariff as Serializable?)
    } else {
      throw UnsupportedOperationException(SaimaTariff::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SaimaTariffsFragmentArgs {
      // Sets this class's loader on the bundle so the SaimaTariff stored in it can be
      // unmarshalled.
      bundle.classLoader = SaimaTariffsFragmentArgs::class.java.classLoader
      val __myTariff : SaimaTariff?
      if (bundle.containsKey("myTariff")) {
        if (Parcelable::class.java.isAssignableFrom(SaimaTariff::class.java) ||
            Serializable::class.java.isAssignableFrom(SaimaTariff::class.java)) {
          __myTariff = bundle.get("myTariff") as SaimaTariff?
        } else {
          throw UnsupportedOperationException(SaimaTariff::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"myTariff\" is missing and does not have an android:defaultValue")
      }
      return SaimaTariffsFragmentArgs(__myTariff)
    }
  }
}
