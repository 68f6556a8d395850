/*
 * Shows a credit account's balance and history list, and lets the user withdraw the balance to a
 * wallet or open the wallet payment flow. setupViews asks the view model for all data and starts
 * the balance shimmer, which also disables the credit buttons. subscribeToLiveData then stops the
 * shimmer when a balance arrives, rebinds the withdraw button to that balance, and feeds history
 * items to the adapter. Notification events from the view model appear as simple message dialogs.
 * The payment screen is started with the account id and top-up service id taken from the
 * navigation arguments.
 */
package o.credits.ui.history

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.text.HtmlCompat
import androidx.navigation.fragment.navArgs

import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import com.fendatro.chili2.view.shimmer.startShimmering
import com.fendatro.chili2.view.shimmer.stopShimmering

import core.base_new.fragment.NavigatedBaseFragment
import core.extension.asClass
import core.extension.nonNull

import decorators.StickyHeaderItemDecoration

import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog

import extensions.setIsVisible

import kg.o.nurtelecom.annotation.FragmentInjector

import o.credits.R
import o.credits.databinding.FragmentCreditHistoryBinding
import o.credits.di.DaggerCreditsComponent
import o.credits.model.Event
import o.credits.ui.history.list.HistoryAdapter

import storage.extension.toPaymentFormat

@FragmentInjector
class CreditHistoryFragment : NavigatedBaseFragment<FragmentCreditHistoryBinding, CreditHistoryVM>(
    CreditHistoryVM::class.java
) {

    /**
     * A single adapter serves the list, and the sticky header decoration asks it which positions
     * are headers.
     */
    private val adapter = HistoryAdapter()
    override fun inflateViewBinging(): FragmentCreditHistoryBinding =
        FragmentCreditHistoryBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerCreditsComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolbar()
    }

    override fun setupViews() {
        viewModel.updateAllData()
        showBalanceShimmerLoading()
        // The swipe spinner is stopped at once, and the balance shimmer shows progress instead
        // until the next balance arrives.
        vb.srlHistory.setOnRefreshListener {
            showBalanceShimmerLoading()
            vb.srlHistory.isRefreshing = false
            viewModel.updateAllData()
        }
        vb.rvHistory.adapter = adapter
        vb.rvHistory.addItemDecoration(StickyHeaderItemDecoration(adapter::isHeader))
        vb.adbvCredit.secondButtonOnClickListener = {
            showPaymentByEWalletScreen()
        }
    }
    /**
     * Read lazily from the fragment arguments, so it is only touched when the payment button is
     * pressed.
     */
    private val args by navArgs<CreditHistoryFragmentArgs>()
    private fun showPaymentByEWalletScreen() {
        requireActivity().startActivity(createPaymentIntent())
    }
    private fun showBalanceShimmerLoading() {
        vb.atcBalance.startShimmering()
        // The buttons stay disabled until a balance is delivered, so neither action runs without a
        // current balance.
        vb.adbvCredit.setIsButtonsEnabled(false)
    }

    private fun hideBalanceShimmerLoading() {
        vb.atcBalance.stopShimmering()
        vb.adbvCredit.setIsButtonsEnabled(true)
    }

    private fun createPaymentIntent(): Intent {
        // The target activity is named by a string, and the extras pass the top-up service id and
        // the account id as the payment requisite.
        return Intent(requireContext(), "wallet.ui.payment.PaymentFlowActivity".asClass())
            .putExtra("SERVICE_ID", args.topUpServiceId)
            .putExtra("REQUISITE", args.accountId)
    }

    override fun subscribeToLiveData() {
        viewModel.apply {
            event.nonNull().observe(viewLifecycleOwner) {
                // Only Notification events are shown, and any other event kind is ignored here.
                val error = it as? Event.Notification ?: return@observe
                showNotificationDialog(error.message)
            }
            currentBalance.nonNull().observe(viewLifecycleOwner) {
                hideBalanceShimmerLoading()
                vb.atcBalance.setAdditionalText(HtmlCompat.fromHtml(it.toPaymentFormat, HtmlCompat.FROM_HTML_MODE_LEGACY))
                vb.adbvCredit.run {
                    // Rebound on every balance so a click uses the latest value: 0.00 leads to the
                    // low-balance dialog and 150.5 to the withdrawal confirmation.
                    firstButtonOnClickListener = {
                            if (it > 0.00)
                                showTransferConfirmationDialog()
                            else
                                showLowBalanceForTransferDialog()
                    }
                }
                // Clears the held balance after it is shown, so the same value is not handled
                // again when the view is recreated.
                currentBalance.value = null
            }
            balanceHistoryItems.observe(viewLifecycleOwner) {
                adapter.updateItems(it)
                // An empty list hides the recycler and shows the empty placeholder.
                updateListState(it.isEmpty())
            }
        }
    }

    private fun showNotificationDialog(message: String) = showDialog {
            setMessage(message)
            positiveButton()
        }

    private fun updateListState(isEmpty: Boolean) {
        vb.rvHistory.setIsVisible(!isEmpty)
        vb.emptyContainer.setIsVisible(isEmpty)
    }

    private fun initToolbar() {
        vb.ctLayout.initToolbar(
            ChiliToolbar.Configuration(
                requireActivity(),
                getString(R.string.account_history),
                isNavigateUpButtonEnabled = true
            )
        )
    }

    private fun showTransferConfirmationDialog() =
        showDialog {
            setMessage(R.string.withdraw_funds)
            // Only a Yes answer triggers the transfer to the wallet.
            positiveButton(R.string.yes) { viewModel.transferToWallet() }
            negativeButton(R.string.no)
        }
    private fun showLowBalanceForTransferDialog() =
        showDialog {
            setMessage(R.string.message_low_balance_for_transfer)
            positiveButton(R.string.clearly)
        }
}
