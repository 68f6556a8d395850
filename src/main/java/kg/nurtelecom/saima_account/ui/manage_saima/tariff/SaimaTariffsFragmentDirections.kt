/*
 * Builds the navigation action from the tariffs screen to the available-tariffs destination,
 * packing the tapped tariff and the isMyTariff flag into a Bundle. The private constructor means
 * only the companion's toAvailableTariffs factory can produce these directions.
 */
package kg.nurtelecom.saima_account.ui.manage_saima.tariff

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import kg.nurtelecom.saima_account.R
import kg.nurtelecom.saima_account.domain.SaimaTariff

class SaimaTariffsFragmentDirections private constructor() {
  /**
   * As a data class, two actions with equal tariff and flag compare equal.
   */
  private data class ToAvailableTariffs(
    val tariff: SaimaTariff,
    val isMyTariff: Boolean
  ) : NavDirections {
    override fun getActionId(): Int = R.id.toAvailableTariffs

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Same Parcelable-first rule as SaimaTariffsFragmentArgs; here the tariff is non-null.
      if (Parcelable::class.java.isAssignableFrom(SaimaTariff::class.java)) {
        result.putParcelable("tariff", this.tariff as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(SaimaTariff::class.java)) {
        result.putSerializable("tariff", this.tariff as Serializable?)
      } else {
        throw UnsupportedOperationException(SaimaTariff::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The flag is always written alongside the tariff under "isMyTariff".
      result.putBoolean("isMyTariff", this.isMyTariff)
      return result
    }
  }

  companion object {
    fun toAvailableTariffs(tariff: SaimaTariff, isMyTariff: Boolean): NavDirections =
        ToAvailableTariffs(tariff, isMyTariff)
  }
}
