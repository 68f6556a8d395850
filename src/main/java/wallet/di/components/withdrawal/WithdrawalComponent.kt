/*
 * Declares injection entry points for the withdrawal flow. They cover its activity and the
 * fragments for balance and wallet withdrawal, limits and the withdrawal code. They also cover the
 * cash-out steps (service list, details, SMS code, result and info) and the navigator fragment.
 * The overload that runs is chosen by the static type of the screen passed in.
 */
package wallet.di.components.withdrawal

import wallet.ui.withdrawal.WithdrawalActivity
import wallet.ui.withdrawal.cashing_out.WithdrawalDetailsFragment
import wallet.ui.withdrawal.cashing_out.WithdrawalInfoFragment
import wallet.ui.withdrawal.cashing_out.WithdrawalResultFragment
import wallet.ui.withdrawal.cashing_out.WithdrawalServiceListFragment
import wallet.ui.withdrawal.cashing_out.WithdrawalSmsCodeFragment
import wallet.ui.withdrawal.code.WithdrawalCodeFragment
import wallet.ui.withdrawal.limit.LimitsFragment
import wallet.ui.withdrawal.navigator.WithdrawalNavigatorFragment
import wallet.ui.withdrawal.withdrawal.WithdrawalBalanceFragment
import wallet.ui.withdrawal.withdrawal.WithdrawalWalletFragment

interface WithdrawalComponent {

    fun inject(activity: WithdrawalActivity)

    fun inject(fragment: WithdrawalDetailsFragment)
    fun inject(fragment: WithdrawalServiceListFragment)
    fun inject(fragment: LimitsFragment)
    fun inject(fragment: WithdrawalCodeFragment)
    fun inject(fragment: WithdrawalSmsCodeFragment)
    fun inject(fragment: WithdrawalResultFragment)
    fun inject(fragment: WithdrawalNavigatorFragment)
    fun inject(fragment: WithdrawalInfoFragment)
    fun inject(fragment: WithdrawalWalletFragment)
    fun inject(fragment: WithdrawalBalanceFragment)
}
