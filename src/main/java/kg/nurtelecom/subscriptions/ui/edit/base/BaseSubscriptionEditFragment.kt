/*
 * Shared base for subscription edit screens that manages a payment-source picker sheet. A new
 * sheet is built with a zero amount and the view model's cached sources, and it replaces any sheet
 * already open. When the user picks a source, the choice is stored in the view model and passed to
 * the subclass's setupPaymentSource, and then the sheet closes. Subclasses supply the subscription
 * and the navigation targets.
 */
package kg.nurtelecom.subscriptions.ui.edit.base

import androidx.viewbinding.ViewBinding

import core.base_new.fragment.NavigatedBaseFragment

import kg.nurtelecom.subscriptions.model.Subscription
import kg.nurtelecom.subscriptions.ui.SubscriptionsViewModel
import kg.nurtelecom.subscriptions.ui.payment_source.PaymentSourceSelectorBottomSheet
import kg.nurtelecom.subscriptions.ui.payment_source.adapter.PaymentSourceSelectorAdapter
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource

abstract class BaseSubscriptionEditFragment<VB : ViewBinding> :
    NavigatedBaseFragment<VB, SubscriptionsViewModel>(SubscriptionsViewModel::class.java),
    PaymentSourceSelectorAdapter.Listener {

    abstract val subscription: Subscription

    /**
     * Holds the open sheet so a later open can dismiss it and the selection callback can close it;
     * it stays null until the first open.
     */
    private var paymentSourceBottomSheet: PaymentSourceSelectorBottomSheet? = null

    protected fun showPaymentSourceBottomSheet() {
        // Closes any earlier sheet first so that repeated calls never leave two sheets stacked.
        paymentSourceBottomSheet?.dismiss()
        paymentSourceBottomSheet =
            PaymentSourceSelectorBottomSheet(amount = .0, viewModel.cachedPaymentSources, this)
        paymentSourceBottomSheet?.show(
            childFragmentManager,
            PaymentSourceSelectorBottomSheet::class.java.canonicalName
        )
    }

    override fun onPaymentSourceSelection(paymentSource: PaymentSource) {
        viewModel.updateUserSelectedPaymentSource(paymentSource)
        setupPaymentSource(paymentSource)
        // The state-loss variant still closes the sheet if the callback arrives after the fragment
        // has saved its state.
        paymentSourceBottomSheet?.dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.resetEvents()
    }

    abstract fun setupPaymentSource(paymentSource: PaymentSource?)

    abstract fun navigateToSubscriptionMain()

    abstract fun navigateToOtpConfirmation(id: String, otpTimeout: Long)
}
