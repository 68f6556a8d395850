/*
 * Shows a confirmation screen for one subscription, loaded by the id passed in the navigation
 * arguments. From there the user either cancels the subscription after a yes/no dialog or
 * continues to the payment-source confirmation screen. The shared view model's subscription
 * LiveData is used in two ways: it fills the card, and both button handlers read it, so the
 * buttons do nothing until a value has arrived. Events from the view model either end the activity
 * with a message or leave this screen once a cancellation succeeds.
 */
package kg.nurtelecom.subscriptions.ui.confirmation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.navArgs
import com.fendatro.chili2.extensions.setOnSingleClickListener
import com.fendatro.chili2.view.navigation_components.ChiliToolbar
import core.base_new.fragment.NavigatedBaseFragment
import core.extension.nonNull
import core.extension.showMessage
import dialog.negativeButton
import dialog.positiveButton
import dialog.showDialog
import kg.nurtelecom.subscriptions.R
import kg.nurtelecom.subscriptions.databinding.FragmentSubscriptionConfirmationBinding
import kg.nurtelecom.subscriptions.di.DaggerSubscriptionsComponent
import kg.nurtelecom.subscriptions.domain.Event
import kg.nurtelecom.subscriptions.extensions.setupTransparentBackground
import kg.nurtelecom.subscriptions.model.Subscription
import kg.nurtelecom.subscriptions.ui.SubscriptionsViewModel
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class SubscriptionConfirmationFragment : NavigatedBaseFragment<FragmentSubscriptionConfirmationBinding, SubscriptionsViewModel>(SubscriptionsViewModel::class.java) {

    private val args: SubscriptionConfirmationFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs every time the view is recreated, for example when popping back to
        // this screen, so the subscription is fetched again each time.
        viewModel.fetchSubscriptionInfo(id = args.id)
    }

    override fun performAndroidInjection() {
        DaggerSubscriptionsComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentSubscriptionConfirmationBinding = FragmentSubscriptionConfirmationBinding.inflate(layoutInflater)

    override fun setupViews() {
        super.setupViews()
        vb.apply {
            ctToolbar.initToolbar(
                ChiliToolbar.Configuration(
                    activity = requireActivity(),
                    title = "",
                    leftIcon = R.drawable.ic_close, isNavigateUpButtonEnabled = true
                )
            )
            ctToolbar.setupTransparentBackground()

            btnCancel.setOnSingleClickListener {
                showDialog {
                    setTitle(getString(R.string.cancel_subscription))
                    setMessage(getString(R.string.cancel_subscription_desc))
                    positiveButton(getString(R.string.yes)) {
                        // The cancel request needs a loaded subscription with a non-null id.
                        // Otherwise, pressing yes sends no request.
                        viewModel.subscription.value?.id?.let { id ->
                            viewModel.cancelSubscription(id = id)
                        }
                    }
                    negativeButton(getString(R.string.no)) {}
                }
            }

            btnConfirm.setOnSingleClickListener {
                // The whole Subscription object goes into the navigation arguments, not just its
                // id.
                viewModel.subscription.value?.let {
                    navigateTo(
                        SubscriptionConfirmationFragmentDirections.toPaymentSourceConfirmationFragment(it)
                    )
                }
            }
        }
    }

    override fun subscribeToLiveData() {
        viewModel.subscription.observe(viewLifecycleOwner) {
            setupSubscription(subscription = it)
        }

        viewModel.event.nonNull().observe(viewLifecycleOwner) {
            when(it) {
                is Event.Notification -> {
                    // The cast assumes the host is an AppCompatActivity and throws
                    // ClassCastException otherwise. A null message falls back to the generic error
                    // text before the activity is finished.
                    val activity = requireActivity() as AppCompatActivity
                    val message = it.message ?: activity.getString(R.string.unexpected_error)
                    activity.showMessage(message)
                    activity.finish()
                }
                is Event.SubscriptionCanceled -> {
                    hideLoading()
                    // Close the whole flow once no subscriptions are left
                    if (!viewModel.subscriptions.value.isNullOrEmpty()) {
                        popBack()
                    } else {
                        requireActivity().finish()
                    }
                }
                else -> {}
            }
        }
    }

    private fun setupSubscription(subscription: Subscription) {
        vb.apply {
            // The description text is fixed and does not depend on the subscription. Only the
            // title and icon come from the loaded data, and the bundled drawable is used as the
            // fallback icon.
            tvDescription.text = getString(R.string.yandex_pro_request)

            bcvService.apply {
                setTitle(title = subscription.title)
                setIcon(
                    url = subscription.img,
                    fallback =  R.drawable.ic_yandex_pro
                )
            }
        }
    }
}
