/*
 * Acts as a routing screen: as soon as its view is created, it sends the user to one withdrawal
 * destination chosen from WithdrawalVM flags, or back to the main screen's wallet tab.
 */
package wallet.ui.withdrawal.navigator

import android.os.Bundle
import android.view.View
import core.base_new.fragment.NavigatedBaseFragment
import core.model.TargetTabs
import core.utils.openMainFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.databinding.FragmentWithdrawalNavigatorBinding
import wallet.di.DaggerWalletComponent
import wallet.ui.withdrawal.WithdrawalVM

@FragmentInjector
class WithdrawalNavigatorFragment
    : NavigatedBaseFragment<FragmentWithdrawalNavigatorBinding, WithdrawalVM>(
    WithdrawalVM::class.java) {

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentWithdrawalNavigatorBinding =
        FragmentWithdrawalNavigatorBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Checks run top to bottom, so a blocked wallet wins over everything, showLimits beats
        // showBalance, and with no flag set the wallet withdrawal screen opens. For example, if
        // showLimits and showBalance are both true, the user goes to limits.
        when {
            viewModel.isWalletBlocked() -> requireActivity().openMainFragment(TargetTabs.WALLET)
            viewModel.showLimits -> navigateTo(
                WithdrawalNavigatorFragmentDirections.actionWithdrawalNavigatorFragmentToLimitsFragment()
            )

            viewModel.showBalance -> navigateTo(
                WithdrawalNavigatorFragmentDirections.actionWithdrawalNavigatorFragmentToWithdrawalBalanceFragment()
            )

            else -> navigateTo(
                WithdrawalNavigatorFragmentDirections.actionWithdrawalNavigatorFragmentToWithdrawalWalletFragment()
            )
        }
    }
}
