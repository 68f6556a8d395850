/*
 * Lists the wallet's cash-out options and sends each tap to its next step. onViewCreated starts
 * loading services in the shared WithdrawalVM, then builds the toolbar and the RecyclerView, and
 * only then subscribes, so the adapter exists before any observer can push data into it. The
 * accountStatus stream decides what a bank cash-out tap does. The withdrawalServices stream fills
 * the list and ends the shimmer placeholder. The other taps open the payment flow, a terminal map,
 * an info sheet or a navigation action.
 */
package wallet.ui.withdrawal.cashing_out

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import bottom_sheet.BottomSheet
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import extensions.gone
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.wallet.R
import kg.o.nurtelecom.wallet.databinding.FragmentWithdrawalServiceListBinding
import o.map.ui.MapActivity
import storage.database.wallet.model.WalletAccountType
import wallet.di.DaggerWalletComponent
import wallet.model.Service
import wallet.ui.payment.openPaymentFlow
import wallet.ui.withdrawal.WithdrawalVM
import wallet.ui.withdrawal.bottom_sheets.IdentificationInfoFragment
import wallet.ui.withdrawal.bottom_sheets.WithdrawalServiceInfoFragment
import wallet.ui.withdrawal.cashing_out.adapter.WithdrawalServiceListAdapter
import wallet.ui.withdrawal.cashout_terminals.TerminalsOnMapFragment

@FragmentInjector
class WithdrawalServiceListFragment :
        NavigatedBaseFragment<FragmentWithdrawalServiceListBinding, WithdrawalVM>(WithdrawalVM::class.java),
        WithdrawalServiceListAdapter.Listener {

    private lateinit var adapter: WithdrawalServiceListAdapter
    override var analyticsScreenTag: String? = "odengi_balance_withdraw"

    /**
     * Reassigned on every accountStatus emission, so a change of account type changes what a later
     * bank cash-out tap does.
     */
    private lateinit var bankCashoutClick: () -> Unit

    override fun performAndroidInjection() {
        DaggerWalletComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the observers are attached, but LiveData hands its latest value to
        // an observer once it becomes active, so an early result is still delivered.
        viewModel.loadWithdrawalServices()
        initToolbar()
        setupViews()
        subscribeToLiveData()
    }

    private fun initToolbar() {
        vb.tbLayout.initToolbar(
                ChiliToolbar.Configuration(
                        activity = requireActivity(),
                        isNavigateUpButtonEnabled = true
                )
        )
    }

    override fun inflateViewBinging(): FragmentWithdrawalServiceListBinding {
        return FragmentWithdrawalServiceListBinding.inflate(layoutInflater)
    }

    override fun subscribeToLiveData() {
        viewModel.accountStatus.observe(viewLifecycleOwner, {
            // IDENTIFIED and BUSINESS accounts go straight to the withdrawal code screen; every
            // other account type gets the identification info sheet instead.
            bankCashoutClick =
                    if (it.currentType == WalletAccountType.IDENTIFIED || it.currentType == WalletAccountType.BUSINESS) {
                        {
                            navigateTo(WithdrawalServiceListFragmentDirections.actionWithdrawalServiceListFragmentToWithdrawalCodeFragment())
                        }
                    } else {
                        { BottomSheet(IdentificationInfoFragment(), false, true).show(requireActivity().supportFragmentManager, IdentificationInfoFragment::class.java.canonicalName) }
                    }
        })

        viewModel.withdrawalServices.observe(viewLifecycleOwner, { list ->
            if (!list.isNullOrEmpty()) {
                vb.serviceShimmerLayout.gone()
                vb.serviceShimmerLayout.stopShimmer()
            }
            adapter.addServices(list, viewModel.showBalance)
        })
    }

    override fun setupViews() {
        adapter = WithdrawalServiceListAdapter(requireContext(), this)
        vb.rvList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        vb.rvList.itemAnimator = DefaultItemAnimator()
        vb.rvList.adapter = adapter
        // Seeds the adapter with no services and the current showBalance flag, so the list is set
        // up before any services arrive.
        adapter.addServices(emptyList(), viewModel.showBalance)
    }

    override fun onClickBankCashOut() {
        bankCashoutClick()
    }

    override fun onClickOpioCashOut() {
        navigateTo(WithdrawalServiceListFragmentDirections.actionWithdrawalServiceListFragmentToWithdrawalInfoFragment())
    }

    override fun onClickWithdrawalService(service: Service) {
        // The builder lambda passes the tapped service into a payment flow started from the host
        // activity.
        requireActivity().openPaymentFlow {
            service(service)
        }
    }

    override fun onClickTerminalCashOut() {
        MapActivity.start(requireActivity(), getString(R.string.terminals_toolbar), TerminalsOnMapFragment())
    }

    override fun onClickInfoButton() {
        BottomSheet(WithdrawalServiceInfoFragment())
                .show(requireActivity().supportFragmentManager, WithdrawalServiceInfoFragment::class.java.canonicalName)
    }
}
