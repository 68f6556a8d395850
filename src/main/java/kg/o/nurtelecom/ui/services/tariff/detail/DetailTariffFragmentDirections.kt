/*
 * Offers the detail screen's only navigation action, an argument-free move to the welcome screen.
 */
package kg.o.nurtelecom.ui.services.tariff.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.R

class DetailTariffFragmentDirections private constructor() {

    companion object {
        fun toWelcomeFragment(): NavDirections {
            return ActionOnlyNavDirections(R.id.toWelcomeFragment)
        }
    }

}
