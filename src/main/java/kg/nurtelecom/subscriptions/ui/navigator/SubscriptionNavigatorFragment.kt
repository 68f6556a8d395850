/*
 * Picks the first screen from the host activity's intent. If the intent has an
 * EXTRA_SUBSCRIPTION_ID extra, it navigates to the confirmation screen with that id; otherwise it
 * opens the main subscriptions list. The choice runs in onViewCreated, after the base class has
 * set up the view. The view binding inflates FragmentSubscriptionNavigatorBinding, and injection
 * goes through DaggerSubscriptionsComponent.
 */
package kg.nurtelecom.subscriptions.ui.navigator

import android.os.Bundle
import android.view.View
import core.base_new.fragment.NavigatedBaseFragment
import kg.nurtelecom.subscriptions.databinding.FragmentSubscriptionNavigatorBinding
import kg.nurtelecom.subscriptions.di.DaggerSubscriptionsComponent
import kg.nurtelecom.subscriptions.ui.SubscriptionsViewModel
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class SubscriptionNavigatorFragment :
    NavigatedBaseFragment<FragmentSubscriptionNavigatorBinding, SubscriptionsViewModel>(
        SubscriptionsViewModel::class.java
    ) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        decideStartFragment()
    }

    override fun inflateViewBinging(): FragmentSubscriptionNavigatorBinding {
        return FragmentSubscriptionNavigatorBinding.inflate(layoutInflater)
    }

    override fun performAndroidInjection() {
        DaggerSubscriptionsComponent.builder()
            .inject(this)
    }

    private fun decideStartFragment() {

        // hasExtra only shows that the key exists. If the stored value is a null string, the !!
        // below throws NullPointerException.
        if (requireActivity().intent.hasExtra("EXTRA_SUBSCRIPTION_ID")) {
            val subscriptionId = requireActivity().intent.getStringExtra("EXTRA_SUBSCRIPTION_ID")!!

            // The extra's value becomes the "id" argument of the confirmation action.
            navigateTo(
                SubscriptionNavigatorFragmentDirections.toSubscriptionConfirmationFragment(
                    subscriptionId
                )
            )
        } else {
            navigateTo(
                SubscriptionNavigatorFragmentDirections.toMainSubscriptionsFragment()
            )
        }

    }
}
