/*
 * Builds the navigation actions that lead out of the withdrawal navigator screen, one per target,
 * each carrying only an action id and no arguments.
 */
package wallet.ui.withdrawal.navigator

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import kg.o.nurtelecom.wallet.R

/**
 * With a private constructor, only the companion factories are used, and callers pass their result
 * to navigateTo.
 */
class WithdrawalNavigatorFragmentDirections private constructor() {
    companion object {
        fun actionWithdrawalNavigatorFragmentToWithdrawalWalletFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_withdrawalNavigatorFragment_to_withdrawalWalletFragment)

        fun actionWithdrawalNavigatorFragmentToWithdrawalBalanceFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_withdrawalNavigatorFragment_to_withdrawalBalanceFragment)

        fun actionWithdrawalNavigatorFragmentToLimitsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_withdrawalNavigatorFragment_to_limitsFragment)
    }
}
