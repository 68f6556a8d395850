/*
 * Builds the navigation action to the tariff detail screen, packing a Tariff and an optional
 * prevScreen string into its arguments. Callers get it only through toDetailTariffFragment,
 * because the constructor is private.
 */
package kg.o.nurtelecom.ui.get_bonus.tariff

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kg.o.nurtelecom.R
import storage.database.lk.model.Tariff

class BonusTariffFragmentDirections private constructor() {
    private data class ToDetailTariffFragment(val tariff: Tariff, val prevScreen: String?) : NavDirections {
        override fun getActionId(): Int = R.id.toDetailTariffFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The type check runs each time the arguments are built. Parcelable is tried before
            // Serializable, and a Tariff that is neither makes getArguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(Tariff::class.java)) {
                result.putParcelable("tariff", tariff as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Tariff::class.java)) {
                result.putSerializable("tariff", tariff as Serializable)
            } else {
                throw UnsupportedOperationException(Tariff::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A null prevScreen is still written, so the key is always present.
            result.putString("prevScreen", this.prevScreen)
            return result
        }
    }

    companion object {
        fun toDetailTariffFragment(tariff: Tariff, prevScreen: String?): NavDirections =
            ToDetailTariffFragment(tariff, prevScreen)
    }
}
