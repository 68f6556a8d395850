/*
 * Shows a screen where the user confirms which payment source a subscription will be charged from.
 * The subscription comes from the navigation arguments, and on view creation the view model is
 * asked to fetch payment sources. Its event stream then drives the screen: a fetched source fills
 * the payment card, a sent OTP navigates onward, and a notification shows a generic error. The
 * confirm button asks the view model to save the subscription, while the loading callbacks swap a
 * placeholder view for the payment card.
 */
package kg.nurtelecom.subscriptions.ui.edit

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import android.view.View
import androidx.navigation.fragment.navArgs
import core.extension.nonNull
import core.extension.showMessage
import core.extension.visible
import extensions.gone
import extensions.setOnSingleClickListener
import kg.nurtelecom.subscriptions.R
import kg.nurtelecom.subscriptions.databinding.FragmentPaymentSourceConfirmationBinding
import kg.nurtelecom.subscriptions.di.DaggerSubscriptionsComponent
import kg.nurtelecom.subscriptions.domain.Event
import kg.nurtelecom.subscriptions.model.Subscription
import kg.nurtelecom.subscriptions.ui.edit.base.BaseSubscriptionEditFragment
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource

@FragmentInjector
class PaymentSourceConfirmationFragment :
    BaseSubscriptionEditFragment<FragmentPaymentSourceConfirmationBinding>() {
    /**
     * Reads the fragment's argument bundle lazily through
     * PaymentSourceConfirmationFragmentArgs.fromBundle, so it is only valid once the fragment's
     * arguments are set.
     */
    private val args by navArgs<PaymentSourceConfirmationFragmentArgs>()

    override fun inflateViewBinging() =
        FragmentPaymentSourceConfirmationBinding.inflate(layoutInflater)

    /**
     * The cast throws ClassCastException if the navigation argument is any other Serializable
     * type.
     */
    override val subscription: Subscription
        get() = args.subscription as Subscription

    override fun performAndroidInjection() {
        DaggerSubscriptionsComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs each time the view is recreated, so coming back to this screen from
        // the back stack fetches the sources again.
        viewModel.fetchPaymentSourcesFromServer(subscription)
    }

    override fun subscribeToLiveData() {
        // Only the three listed events are handled and any other event is ignored; a Notification
        // always shows the same unexpected-error text, whatever it carries.
        viewModel.event.nonNull().observe(viewLifecycleOwner) { event ->
            when (event) {
                is Event.SubscriptionOtpSent -> navigateToOtpConfirmation(
                    subscription.id,
                    event.otpTimeout
                )
                is Event.SelectedPaymentSourceFetched -> setupPaymentSource(event.selectedPaymentSource)
                is Event.Notification -> requireContext().showMessage(getString(R.string.unexpected_error))
                else -> {}
            }
        }
    }

    override fun setupViews() {
        super.setupViews()
        // A null subscription image falls back to a fixed drawable.
        vb.headerView.setup(requireActivity() as AppCompatActivity,
            subscription.title,
            subscription.requisite,
            subscription.img ?: R.drawable.ic_yandex_pro,
            onBackClick = {
                popBack()
            })
        vb.btnConfirm.setOnSingleClickListener {
            viewModel.saveSubscription(subscription.id)
        }
    }

    override fun setupPaymentSource(paymentSource: PaymentSource?) {
        // A source the view model reports as unavailable is treated like no selection, so a
        // fetched but unavailable source still shows the choose prompt.
        if (paymentSource == null || !viewModel.isPaymentSourceAvailable(paymentSource)) {
            setupUnselectedPaymentSource()
        } else {
            setupSelectedPaymentSource(paymentSource)
        }
    }

    private fun setupUnselectedPaymentSource() {
        vb.acvPaymentSource.apply {
            setTitle(R.string.transaction_info_payment_type)
            // The typed null selects the String overload and clears any subtitle left over from a
            // selected source.
            setSubtitle(null as String?)
            setIcon(R.drawable.ic_default_payment_source_48dp)
            setActionText(getString(R.string.choose))
            // Both a tap on the whole card and a tap on its action open the payment source picker.
            setOnClickListener {
                showPaymentSourceBottomSheet()
            }
            setActionClickListener {
                showPaymentSourceBottomSheet()
            }
        }
    }


    private fun setupSelectedPaymentSource(paymentSource: PaymentSource?) {
        vb.acvPaymentSource.apply {
            setTitle(paymentSource?.paymentSourceName)
            setSubtitle(paymentSource?.getBalanceOrDescription())
            // The remote icon takes priority over the bundled resource; if both are null, the icon
            // already on the card is kept.
            if (paymentSource?.paymentSourceIcon != null) {
                setIcon(paymentSource.paymentSourceIcon)
            } else {
                paymentSource?.paymentSourceIconRes?.let {
                    setIcon(it)
                }
            }
            setActionClickListener {
                showPaymentSourceBottomSheet()
            }
            // The same flag both hides and disables the action, so when editing is disabled the
            // user cannot change the source.
            setIsActionVisible(!viewModel.isDisabledEditingPaymentSource())
            setIsActionEnabled(!viewModel.isDisabledEditingPaymentSource())
        }
    }

    /**
     * While loading, the placeholder takes the card's place; hideLoading reverses this.
     */
    override fun showLoading() {
        vb.shvPaymentSource.root.visible()
        vb.acvPaymentSource.gone()
    }

    override fun hideLoading() {
        vb.shvPaymentSource.root.gone()
        vb.acvPaymentSource.visible()
    }

    /**
     * This flow always passes fromEdit as false.
     */
    override fun navigateToOtpConfirmation(id: String, otpTimeout: Long) {
        navigateTo(
            PaymentSourceConfirmationFragmentDirections.toOtpConfirmationFragment(
                id,
                false,
                otpTimeout
            )
        )
    }

    override fun navigateToSubscriptionMain() {
    }
}
