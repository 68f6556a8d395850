/*
 * Navigation directions for the status screen. The private constructor leaves only returnToMain,
 * which builds an argument-free action to R.id.returnToMain.
 */
package kg.nurtelecom.saima_account.ui.application.state

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.nurtelecom.saima_account.R

class ApplicationStatusFragmentDirections private constructor() {
    companion object {
        fun returnToMain(): NavDirections = ActionOnlyNavDirections(R.id.returnToMain)
    }
}
