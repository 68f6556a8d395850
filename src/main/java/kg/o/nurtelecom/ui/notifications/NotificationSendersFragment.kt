/*
 * Shows the list of notification senders inside NotificationCenterActivity and offers a search
 * menu. onViewCreated sets up the views, subscribes to the view model's events and then requests
 * the feature toggle and the senders list. A FeatureState event builds the adapter, a senders-list
 * event fills it, and an error shows the empty banner with a message. The adapter must exist
 * before a list arrives, so the list event depends on a FeatureState event coming first. Each
 * activity cast assumes the fragment is hosted by NotificationCenterActivity.
 */
package kg.o.nurtelecom.ui.notifications

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import core.base_new.fragment.BaseFragment
import core.extension.showMessage
import kg.o.nurtelecom.R
import kg.o.nurtelecom.annotation.FragmentInjector
import kg.o.nurtelecom.databinding.FragmentNotificationSendersBinding
import kg.o.nurtelecom.di.DaggerAppComponent
import kg.o.nurtelecom.model.NotificationCenterEvent
import kg.o.nurtelecom.network_api.moy_o.model.notifications.NotificationSenderModel
import kg.o.nurtelecom.ui.notifications.adapter.NotificationSearchAdapter
import kg.o.nurtelecom.ui.notifications.adapter.NotificationSendersAdapter
import kg.o.nurtelecom.ui.notifications.viewmodel.NotificationSendersVM
import o.search.SearchActivity

@FragmentInjector
class NotificationSendersFragment :
    BaseFragment<FragmentNotificationSendersBinding, NotificationSendersVM>(NotificationSendersVM::class.java) {

    /**
     * Assigned only in onFeatureStateReveal. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var rvAdapter: NotificationSendersAdapter

    override fun inflateViewBinging() = FragmentNotificationSendersBinding.inflate(layoutInflater)

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu is not called for this fragment and the search
        // item never appears.
        setHasOptionsMenu(true)
        setupViews()
        subscribeToLiveData()
        // Runs after subscribing, so the resulting events are observed.
        viewModel.getFeatureToggleAndSendersList()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Search result clicks go to the activity's link handling. Each change to the query text
        // asks the view model to search, and results arrive through searchResultsListLiveData.
        if (item.itemId == R.id.action_search) {
            SearchActivity.Builder()
                .adapter(NotificationSearchAdapter { link ->
                    (activity as NotificationCenterActivity).processOnNotificationClick(link)
                })
                .setSearchType(NOTIFICATION)
                .onQueryTextChange { query ->
                    viewModel.getSearchResults(query)
                }
                .subject(viewModel.searchResultsListLiveData)
                .start(requireContext())
        }
        // Returns the superclass result, so this method does not mark the selection as consumed.
        return super.onOptionsItemSelected(item)
    }

    override fun subscribeToLiveData() {
        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed. Event types
        // not matched here are ignored.
        viewModel.event.observe(viewLifecycleOwner) {
            when (it) {
                is NotificationCenterEvent.FeatureState -> onFeatureStateReveal(it.isEnabled)
                is NotificationCenterEvent.NotificationSendersList -> onReceiveSendersList(
                    it.notificationSendersList
                )
                is NotificationCenterEvent.LoadingError -> onErrorLoading(it.error)
                else -> {}
            }
        }
    }

    override fun setupViews() {
        (activity as NotificationCenterActivity).setToolbarTitle(getString(R.string.notification_center_title))
        // The banner stays hidden until a list or an error arrives.
        vb.noNotificationsView.root.visibility = View.GONE
    }

    private fun onFeatureStateReveal(isEnabled: Boolean) {
        // Each FeatureState event builds a new adapter with the flag. A sender click opens that
        // sender's list in the activity, and the toggle callback forwards the checked state to
        // setPushService.
        rvAdapter = NotificationSendersAdapter(isEnabled, { id, name ->
            (activity as NotificationCenterActivity).openNotificationsListScreen(id, name)
        }, { isChecked ->
            viewModel.setPushService(isChecked)
        })
        vb.rvContainer.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = rvAdapter
        }
    }

    private fun onReceiveSendersList(notificationSendersList: List<NotificationSenderModel>) {
        // An empty list shows the banner, and the adapter still receives that empty list.
        setNoSendersBanner(notificationSendersList.isEmpty())
        rvAdapter.replaceList(notificationSendersList)
    }

    /**
     * Any error shows the banner. A null message falls back to the generic server-error string.
     */
    private fun onErrorLoading(message: String?) {
        setNoSendersBanner(true)
        if (message != null) context?.showMessage(message)
        else context?.showMessage(R.string.error_server_unknown)
    }

    private fun setNoSendersBanner(isVisible: Boolean) {
        vb.noNotificationsView.root.visibility = if (isVisible) View.VISIBLE else View.GONE
        // The text is set on every call, including calls that hide the banner.
        vb.noNotificationsView.tvReason.text = getString(R.string.no_notifications_yet)
    }

    companion object {

        private const val NOTIFICATION = 4

        fun newInstance() = NotificationSendersFragment()
    }
}
