/*
 * Shows the operator balance, two limit rows and a cash-out entry, all read from the shared
 * WithdrawalVM. The view model's nurBalance supplies every number on the screen, and the cash-out
 * title navigates on to the service list.
 */
package wallet.ui.withdrawal.withdrawal

import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import core.custom.WalletLimitsView
import core.extension.toBalanceFormat
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentWithdrawalBalanceBinding
import wallet.di.DaggerWalletComponent
import wallet.ui.withdrawal.WithdrawalVM

/** The operator balance with its limits, and the way to cash-out (the navigator's showBalance branch). */
@FragmentInjector
class WithdrawalBalanceFragment :
    NavigatedBaseFragment<FragmentWithdrawalBalanceBinding, WithdrawalVM>(WithdrawalVM::class.java) {

    /**
     * Injection goes through the wallet's Dagger component builder rather than an AndroidInjector
     * lookup.
     */
    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun inflateViewBinging() = FragmentWithdrawalBalanceBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar needs the host activity for its up button, so it is set up only after
        // super.onViewCreated has run.
        vb.tbLayout.initToolbar(ChiliToolbar.Configuration(activity = requireActivity(), isNavigateUpButtonEnabled = true))
    }

    override fun setupViews() {
        with(vb) {
            balance.setTitle(getString(R.string.current_balance))
            // When nurBalance is null, the balance and limit views keep their layout defaults, but
            // the cash-out title is still set up below.
            viewModel.nurBalance?.let {
                // The formatted amount is parsed as HTML in legacy mode, so any markup that
                // toBalanceFormat produces is rendered rather than shown as text.
                balance.setBalance(HtmlCompat.fromHtml(it.amountAsSom.toBalanceFormat, HtmlCompat.FROM_HTML_MODE_LEGACY))
                limits.setTitle(getString(R.string.balance))
                // The first row pairs the available volume with maxAmount, and the second pairs
                // limit with monthLimit. Each value goes through toInt, and the nullable ones stay
                // null when absent.
                limits.setup(WalletLimitsView.Value(
                    WalletLimitsView.Limit(it.getAvailableVolume().toInt(), it.maxAmount?.toInt(), getString(R.string.balance_limit)),
                    WalletLimitsView.Limit(it.limit?.toInt(), it.monthLimit?.toInt(), getString(R.string.spend_limit))))
            }
            cashoutTitle.setTitle(getString(R.string.withdrawal_money))
            cashoutTitle.setOnClickListener {
                navigateTo(WithdrawalWalletFragmentDirections.actionWithdrawalWalletFragmentToWithdrawalServiceListFragment())
            }
        }
    }
}
