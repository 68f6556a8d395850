/*
 * Shows the details of one subscription and lets the user edit or cancel it. The subscription id
 * comes from the navigation arguments and is passed to the shared view model. Two LiveData streams
 * then drive the screen. Each subscription value fills the toolbar, logo, name, account field and
 * cancel button. Each event either fills in the payment source, leaves the screen after a
 * cancellation, or shows an error and closes the activity. resetEvents is called after every
 * event, and the subscription is reset when the fragment is destroyed.
 */
package kg.nurtelecom.subscriptions.ui.details

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import com.fendatro.chili2.extensions.setOnSingleClickListener
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.loadImage
import core.extension.nonNull
import core.extension.showMessage
import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog
import kg.nurtelecom.subscriptions.databinding.FragmentSubscriptionDetailsBinding
import kg.nurtelecom.subscriptions.di.DaggerSubscriptionsComponent
import kg.nurtelecom.subscriptions.domain.Event
import kg.nurtelecom.subscriptions.extensions.setupTransparentBackground
import kg.nurtelecom.subscriptions.model.Subscription
import kg.nurtelecom.subscriptions.ui.SubscriptionsViewModel
import kg.nurtelecom.subscriptions.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.network_api.wallet.model.PaymentSource

@FragmentInjector
class SubscriptionDetailsFragment :
    NavigatedBaseFragment<FragmentSubscriptionDetailsBinding,
        SubscriptionsViewModel>(SubscriptionsViewModel::class.java) {

    private val args: SubscriptionDetailsFragmentArgs by navArgs()

    override fun performAndroidInjection() {
        DaggerSubscriptionsComponent.builder()
            .inject(this)
    }

    override fun inflateViewBinging() =
        FragmentSubscriptionDetailsBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fetch runs each time the view is recreated, and its results come back only through
        // the LiveData observed in subscribeToLiveData.
        viewModel.fetchSubscriptionInfo(args.id)
    }

    override fun subscribeToLiveData() {
        viewModel.apply {
            subscription.nonNull().observe(viewLifecycleOwner) { subscription ->
                setupSubscriptionInfo(subscription)
            }
            event.nonNull().observe(viewLifecycleOwner) { event ->
                if (event is Event.SubscriptionCanceled) {
                    // The activity finishes only when the subscription list is loaded and empty; a
                    // null list, like a non-empty one, just pops back to the previous screen.
                    if (subscriptions.value?.isEmpty() == true) {
                        requireActivity().finish()
                    } else {
                        popBack()
                    }
                } else if (event is Event.SelectedPaymentSourceFetched) {
                    setupPaymentSource(event.selectedPaymentSource)
                } else if (event is Event.Notification) {
                    val activity = requireActivity() as AppCompatActivity
                    // A null message falls back to the generic error string, and the activity
                    // finishes right after showing it.
                    activity.showMessage(event.message ?: activity.getString(R.string.unexpected_error))
                    activity.finish()
                }
                // Runs after every event, whichever branch matched, including event types not
                // handled above.
                resetEvents()
            }
        }
    }

    private fun setupSubscriptionInfo(subscription: Subscription) {
        vb.ctToolbar.apply {
            initToolbar(ChiliToolbar.Configuration(
                activity = requireActivity(),
                title = subscription.title,
                isNavigateUpButtonEnabled = true
            ))
            // The edit icon and its click handler are added only when the subscription is editable
            // and isOSubscriber is true; otherwise the toolbar gets no end action.
            if (subscription.canEdit && viewModel.isOSubscriber()) {
                setEndIcon(R.drawable.ic_edit_black)
                setEndIconClickListener {
                    navigateTo(
                        SubscriptionDetailsFragmentDirections.toSubscriptionEditFragment(
                            subscription
                        )
                    )
                }
            }
            setupTransparentBackground()
        }
        // A null image URL is passed as an empty string together with the drawable resource.
        vb.ivLogo.loadImage(subscription.img.orEmpty(), R.drawable.ic_yandex_pro)
        vb.atcvName.apply {
            setTitle(getString(R.string.taxi_pool))
            setAdditionalText(subscription.title)
        }
        vb.atcvRequisite.apply {
            setTitle(getString(R.string.account))
            setAdditionalText(subscription.requisite)
        }
        // Only the title is set here; the payment source value is filled in separately by the
        // SelectedPaymentSourceFetched event, which may arrive before or after the subscription.
        vb.atcvPaymentSource.setTitle(getString(R.string.payment_source))
        vb.btnCancel.setOnSingleClickListener {
            showDialog {
                setTitle(getString(R.string.cancel_subscription))
                setMessage(getString(R.string.cancel_subscription_desc))
                // The cancel request is sent only on "yes"; the "no" button has an empty handler.
                positiveButton(getString(R.string.yes)) {
                    viewModel.cancelSubscription(subscription.id)
                }
                negativeButton(getString(R.string.no)) { }
            }
        }
    }

    private fun setupPaymentSource(paymentSource: PaymentSource?) {
        // A null payment source passes null as the additional text.
        vb.atcvPaymentSource.setAdditionalText(paymentSource?.paymentSourceName)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared view model's subscription is reset in onDestroy, not when the view is
        // destroyed.
        viewModel.resetSubscription()
    }
}
