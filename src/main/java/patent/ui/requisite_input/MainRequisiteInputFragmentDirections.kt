/*
 * Provides the one navigation action, which carries no arguments, from the main requisite screen
 * to the additional requisite screen.
 */
package patent.ui.requisite_input

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.patent.R

class MainRequisiteInputFragmentDirections private constructor() {
    companion object {
        fun toAdditionalRequisiteInputFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.toAdditionalRequisiteInputFragment)
    }
}
