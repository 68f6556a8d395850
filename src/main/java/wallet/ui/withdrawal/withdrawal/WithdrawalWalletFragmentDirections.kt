/*
 * Provides the navigation action from this wallet screen to the withdrawal service list as
 * directions that take no arguments.
 */
package wallet.ui.withdrawal.withdrawal

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.wallet.R

class WithdrawalWalletFragmentDirections private constructor() {
  companion object {
    fun actionWithdrawalWalletFragmentToWithdrawalServiceListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_withdrawalWalletFragment_to_withdrawalServiceListFragment)
  }
}
