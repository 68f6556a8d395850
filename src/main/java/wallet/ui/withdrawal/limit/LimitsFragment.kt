/*
 * Shows withdrawal limit gauges built from the balances held by WithdrawalVM, and makes both back
 * paths close the host activity. Each balance fills one WalletLimitsView with two bars: available
 * volume against maxAmount, and limit against monthLimit. For a business wallet, the wallet
 * balance gets an unlimited view instead. A null balance leaves its view untouched.
 */
package wallet.ui.withdrawal.limit

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import core.custom.WalletLimitsView
import core.extension.visible
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentLimitsBinding
import storage.database.wallet.model.Balance
import wallet.di.DaggerWalletComponent
import wallet.ui.withdrawal.WithdrawalVM

@FragmentInjector
class LimitsFragment : NavigatedBaseFragment<FragmentLimitsBinding, WithdrawalVM>(
    WithdrawalVM::class.java) {

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initToolbar()
    }

    private fun initToolbar() = vb.tbLayout.initToolbar(
        ChiliToolbar.Configuration(
            activity = requireActivity(),
            isNavigateUpButtonEnabled = true
        )
    )

    override fun inflateViewBinging(): FragmentLimitsBinding =
        FragmentLimitsBinding.inflate(layoutInflater)

    override fun setupViews() {
        // The NUR balance view is made visible here only when that balance exists. Numbers go
        // through toInt, and nullable limits are passed on as null progress or maxProgress.
        viewModel.nurBalance?.let {
            with(vb.nurBalance) {
                visible()
                setIcon(R.drawable.ic_limit_nur_balance)
                setTitle(getString(R.string.balance))
                setup(
                    value = WalletLimitsView.Value(
                        firsLimit = WalletLimitsView.Limit(
                            progress = it.getAvailableVolume().toInt(),
                            maxProgress = it.maxAmount?.toInt(),
                            desc = getString(R.string.balance_limit),
                            progressColor = R.color.green_1
                        ),
                        secondLimit = WalletLimitsView.Limit(
                            progress = it.limit?.toInt(),
                            maxProgress = it.monthLimit?.toInt(),
                            desc = getString(R.string.spend_limit),
                        )
                    )
                )
            }
        }
        viewModel.balance?.let {
            // Business wallets skip the two limit bars and get only setupUnlimitedView, an icon
            // and a title.
            if (viewModel.isBusinessWallet()) {
                with(vb.balance) {
                    setupUnlimitedView()
                    setIcon(R.drawable.ic_wallet_white_32dp)
                    setTitle(getString(R.string.label_wallet))
                }
            } else {
                setupLimits(it)
            }
        }
        handleOnBackPress()
    }

    /**
     * Fills the ordinary wallet view with the same two-bar layout as the NUR balance, but with the
     * wallet limit text and with no explicit progress color or visible call.
     */
    private fun setupLimits(eWalletBalance: Balance) {
        with(vb.balance) {
            setIcon(R.drawable.ic_wallet_white_32dp)
            setTitle(getString(R.string.label_wallet))
            setup(
                value = WalletLimitsView.Value(
                    firsLimit = WalletLimitsView.Limit(
                        progress = eWalletBalance.getAvailableVolume().toInt(),
                        maxProgress = eWalletBalance.maxAmount?.toInt(),
                        desc = getString(R.string.wallet_limit)
                    ),
                    secondLimit = WalletLimitsView.Limit(
                        progress = eWalletBalance.limit?.toInt(),
                        maxProgress = eWalletBalance.monthLimit?.toInt(),
                        desc = getString(R.string.spend_limit)
                    )
                )
            )
        }
    }


    /**
     * The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed and
     * a recreated view registers a fresh one. Back closes the whole activity instead of popping
     * the fragment.
     */
    private fun handleOnBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
            requireActivity().finish()
        }
    }

    /**
     * The toolbar's up button (android.R.id.home) also finishes the activity; the call still falls
     * through to super and returns its result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
