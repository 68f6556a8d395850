/*
 * Screen listing the user's subscriptions. When the view is created it requests the list, then
 * observes the view model's subscriptions and passes each non-empty emission to the adapter. A
 * null or empty list finishes the whole activity. Tapping an item uses its status to choose the
 * next screen and passes the subscription id. The toolbar's back action also finishes the activity
 * rather than navigating up.
 */
package kg.nurtelecom.subscriptions.ui.main

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.fendatro.chili2.view.navigation_components.ChiliToolbar

import core.base_new.fragment.NavigatedBaseFragment

import kg.nurtelecom.subscriptions.R
import kg.nurtelecom.subscriptions.databinding.FragmentMainSubscriptionsBinding
import kg.nurtelecom.subscriptions.di.DaggerSubscriptionsComponent
import kg.nurtelecom.subscriptions.model.Status
import kg.nurtelecom.subscriptions.model.Subscription
import kg.nurtelecom.subscriptions.ui.SubscriptionsViewModel
import kg.nurtelecom.subscriptions.ui.main.adapter.SubscriptionsAdapter
import kg.o.nurtelecom.annotation.FragmentInjector

@FragmentInjector
class MainSubscriptionsFragment :
    NavigatedBaseFragment<FragmentMainSubscriptionsBinding, SubscriptionsViewModel>(
        SubscriptionsViewModel::class.java
    ),
    SubscriptionsAdapter.Listener {

    /**
     * Created once per fragment instance with this fragment as the click listener, so it outlives
     * any single view.
     */
    private val adapter = SubscriptionsAdapter(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back to this screen requests the list again.
        viewModel.fetchSubscriptionList()
    }

    override fun setupViews() {
        super.setupViews()
        vb.ctToolbar.initToolbar(
            ChiliToolbar.Configuration(
                activity = requireActivity(),
                title = getString(R.string.yandex_pro_title),
                onBackPressed = {
                    requireActivity().finish()
                },
                isNavigateUpButtonEnabled = false
            )
        )
        // Transparent background and no divider, so the toolbar blends into the screen behind it.
        vb.ctToolbar.setToolbarBackgroundColor(android.R.color.transparent)
        vb.ctToolbar.setupDividerVisibility(false)
        vb.rvSubscriptions.layoutManager = LinearLayoutManager(requireContext())
        vb.rvSubscriptions.adapter = adapter
    }

    override fun performAndroidInjection() {
        DaggerSubscriptionsComponent.builder().inject(this)
    }

    override fun inflateViewBinging(): FragmentMainSubscriptionsBinding =
        FragmentMainSubscriptionsBinding.inflate(layoutInflater)

    override fun onItemClicked(subscription: Subscription) {
        // For example, a subscription with status NEW opens the confirmation screen; every other
        // status opens the details screen, and both receive only the id.
        if (subscription.status == Status.NEW) {
            navigateTo(MainSubscriptionsFragmentDirections.toSubscriptionConfirmationFragment(subscription.id))
        } else {
            navigateTo(MainSubscriptionsFragmentDirections.toSubscriptionDetailsFragment(subscription.id))
        }
    }

    override fun subscribeToLiveData() {
        viewModel.subscriptions.observe(viewLifecycleOwner) { subscriptions ->
            if (subscriptions.isNullOrEmpty()) {
                requireActivity().finish()
            } else {
                // The whole emitted list goes to addItems each time the data changes.
                adapter.addItems(subscriptions)
            }
        }
    }

}
