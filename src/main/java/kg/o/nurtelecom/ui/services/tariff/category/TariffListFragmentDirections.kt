/*
 * Builds the navigation actions that leave the tariff list. Each private data class pairs an
 * action id with the argument Bundle for its destination. The private constructor leaves the
 * companion factories as the only way to create them.
 */
package kg.o.nurtelecom.ui.services.tariff.category

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import kg.o.nurtelecom.R

import storage.database.lk.model.Tariff

class TariffListFragmentDirections private constructor() {
    private data class ToTariffDetailsFragment(
        val tariff: Tariff,
        val prevScreen: String?
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The Tariff class is checked when the arguments are built, and Parcelable is tried
            // before Serializable. A class that implements neither makes getArguments throw
            // instead of navigating.
            if (Parcelable::class.java.isAssignableFrom(Tariff::class.java)) {
                result.putParcelable("tariff", this.tariff as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Tariff::class.java)) {
                result.putSerializable("tariff", this.tariff as Serializable)
            } else {
                throw UnsupportedOperationException(Tariff::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            // The key is written even when prevScreen is null, so the destination always finds it.
            result.putString("prevScreen", this.prevScreen)
            return result
        }

        override fun getActionId(): Int = R.id.toTariffDetailsFragment
    }

    private data class ToTariffConfigFragment(
        val PRICEPLANIDARG: Long
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The price plan id is stored as a Long under PRICE_PLAN_ID_ARG, the one argument this
            // action carries.
            result.putLong("PRICE_PLAN_ID_ARG", this.PRICEPLANIDARG)
            return result
        }

        override fun getActionId(): Int = R.id.toTariffConfigFragment
    }

    companion object {
        fun toTariffDetailsFragment(tariff: Tariff, prevScreen: String?): NavDirections =
            ToTariffDetailsFragment(tariff, prevScreen)

        fun toTariffConfigFragment(PRICEPLANIDARG: Long): NavDirections =
            ToTariffConfigFragment(PRICEPLANIDARG)
    }
}
