/*
 * Factory for navigation actions that cannot be instantiated. Its single function returns
 * directions, with no arguments, for the action from the withdrawal details screen to the
 * withdrawal SMS code screen.
 */
package wallet.ui.withdrawal.cashing_out

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.wallet.R

class WithdrawalDetailsFragmentDirections private constructor() {
    companion object {
        fun actionWithdrawalDetailsFragmentToWithdrawalSmsCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_withdrawalDetailsFragment_to_withdrawalSmsCodeFragment)
    }
}
