/*
 * Holds the two navigation actions out of the service list, to the withdrawal code screen and to
 * the withdrawal info screen, neither with arguments; the private constructor leaves only the
 * companion factories.
 */
package wallet.ui.withdrawal.cashing_out

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.wallet.R

class WithdrawalServiceListFragmentDirections private constructor() {
  companion object {
    fun actionWithdrawalServiceListFragmentToWithdrawalCodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_withdrawalServiceListFragment_to_withdrawalCodeFragment)

    fun actionWithdrawalServiceListFragmentToWithdrawalInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_withdrawalServiceListFragment_to_withdrawalInfoFragment)
  }
}
