/*
 * Shows one subscription for editing: its logo, title and current payment source, with actions to
 * change the source, save or cancel. The subscription is read from the navigation arguments. After
 * the view is created, the view model is asked for payment sources. Its event stream then drives
 * the screen: it fills the payment source card, opens OTP confirmation, or returns to the
 * subscriptions list after a cancel. Loading swaps a placeholder view with the payment source
 * card.
 */
package kg.nurtelecom.subscriptions.ui.edit

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.fendatro.chili2.extensions.setOnSingleClickListener
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.extension.loadImage
import core.extension.nonNull
import core.extension.showMessage
import core.extension.visible
import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog
import extensions.gone
import kg.nurtelecom.subscriptions.R
import kg.nurtelecom.subscriptions.databinding.FragmentSubscriptionEditBinding
import kg.nurtelecom.subscriptions.di.DaggerSubscriptionsComponent
import kg.nurtelecom.subscriptions.domain.Event
import kg.nurtelecom.subscriptions.extensions.setupTransparentBackground
import kg.nurtelecom.subscriptions.model.Subscription
import kg.nurtelecom.subscriptions.ui.edit.base.BaseSubscriptionEditFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource

@FragmentInjector
class SubscriptionEditFragment : BaseSubscriptionEditFragment<FragmentSubscriptionEditBinding>() {

    private val args: SubscriptionEditFragmentArgs by navArgs()
    /**
     * The Serializable navigation argument is cast on every read, so a value that is not a
     * Subscription throws ClassCastException here.
     */
    override val subscription: Subscription
        get() = args.subscription as Subscription

    override fun performAndroidInjection() {
        DaggerSubscriptionsComponent.builder().inject(this)
    }
    override fun inflateViewBinging(): FragmentSubscriptionEditBinding {
        return FragmentSubscriptionEditBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result of this fetch comes back as SelectedPaymentSourceFetched through the observer
        // in subscribeToLiveData, which then fills the card.
        viewModel.fetchPaymentSourcesFromServer(subscription)
    }

    override fun subscribeToLiveData() {
        viewModel.event.nonNull().observe(viewLifecycleOwner) {
            // Events not named below fall into the empty else branch and are ignored by this
            // screen.
            when (it) {
                is Event.SubscriptionOtpSent -> {
                    navigateToOtpConfirmation(subscription.id, it.otpTimeout)
                }
                is Event.SubscriptionCanceled -> {
                    navigateToSubscriptionMain()
                }
                is Event.SelectedPaymentSourceFetched -> {
                    setupPaymentSource(it.selectedPaymentSource)
                }
                is Event.Notification -> {
                    // Every Notification shows the same generic error text; the event's own
                    // contents are not read.
                    requireActivity().showMessage(getString(R.string.unexpected_error))
                }
                else -> {}
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        with(vb) {
            ctToolbar.initToolbar(
                ChiliToolbar.Configuration(
                    activity = requireActivity(),
                    title = getString(R.string.editing),
                    leftIcon = R.drawable.ic_close,
                    isNavigateUpButtonEnabled = true
                )
            )
            ctToolbar.setupTransparentBackground()
            // A missing image URL is passed as an empty string, with the bundled drawable as the
            // fallback argument.
            ivLogo.loadImage(subscription.img.orEmpty(), R.drawable.ic_yandex_pro)
            tvTitle.text = subscription.title
            btnCancel.setOnSingleClickListener {
                // The cancel request is only sent after the user confirms with the positive
                // button; its outcome arrives as SubscriptionCanceled.
                showDialog {
                    setTitle(getString(R.string.cancel_subscription))
                    setMessage(getString(R.string.cancel_subscription_desc))
                    positiveButton(getString(R.string.yes)) {
                        viewModel.cancelSubscription(subscription.id)
                    }
                    // The negative button has an empty action, so it only closes the dialog.
                    negativeButton(getString(R.string.no)) { }
                }
            }
            btnSave.setOnSingleClickListener {
                // The selection is compared with the subscription's stored paymentId. If it is
                // unchanged, no request is made and the screen just pops back; otherwise save is
                // requested and its outcome comes through the event observer.
                if (!viewModel.isPaymentSourceChanged(subscription.paymentId)) {
                    popBack()
                } else {
                    viewModel.saveSubscription(subscription.id)
                }
            }
        }
    }

    /**
     * With a null source the title and subtitle are set to null and no icon is set.
     */
    override fun setupPaymentSource(paymentSource: PaymentSource?) {
        with(vb.acvPaymentSource) {
            setTitle(paymentSource?.paymentSourceName)
            setSubtitle(paymentSource?.getBalanceOrDescription())
            // A remote icon wins over the local resource icon
            val paymentSourceIcon = paymentSource?.paymentSourceIcon
            if (paymentSourceIcon == null) {
                paymentSource?.paymentSourceIconRes?.let { setIcon(it) }
            } else {
                setIcon(paymentSourceIcon)
            }
            setActionClickListener { showPaymentSourceBottomSheet() }
            // Both calls use the same view model check, so when editing is disabled the change
            // action is hidden and disabled together.
            setIsActionVisible(!viewModel.isDisabledEditingPaymentSource())
            setIsActionEnabled(!viewModel.isDisabledEditingPaymentSource())
        }
    }

    /**
     * The destination receives fromEdit as true and the timeout carried by the SubscriptionOtpSent
     * event.
     */
    override fun navigateToOtpConfirmation(id: String, otpTimeout: Long) {
        navigateTo(
            SubscriptionEditFragmentDirections.toOtpConfirmationFragment(
                id = subscription.id,
                fromEdit = true,
                otpTimeout = otpTimeout
            )
        )
    }

    override fun navigateToSubscriptionMain() {
        navigateTo(SubscriptionEditFragmentDirections.toMainSubscriptionsFragment())
    }

    /**
     * The placeholder and the payment source card are never shown together: showLoading shows the
     * placeholder, and hideLoading reverses it.
     */
    override fun showLoading() {
        with(vb) {
            shvPaymentSource.root.visible()
            acvPaymentSource.gone()
        }
    }

    override fun hideLoading() {
        with(vb) {
            shvPaymentSource.root.gone()
            acvPaymentSource.visible()
        }
    }
}
