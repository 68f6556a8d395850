package kg.o.nurtelecom.ui.notifications

import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import kg.o.nurtelecom.network_api.moy_o.model.notifications.NotificationModel
import kg.o.nurtelecom.ui.notifications.adapter.NotificationSearchAdapter
import kg.o.nurtelecom.ui.notifications.adapter.NotificationsListAdapter
import kg.o.nurtelecom.ui.notifications.viewmodel.NotificationsListVM
import o.search.SearchActivity

@FragmentInjector
class NotificationsListFragment : BaseFragment<FragmentNotificationSendersBinding, NotificationsListVM>(
    NotificationsListVM::class.java
) {

    private val adapter = NotificationsListAdapter {
        (activity as NotificationCenterActivity).processOnNotificationClick(it)
    }.apply {
        // With ALLOW, scroll state is restored as soon as the adapter is attached. The adapter is
        // attached only in onReceiveNotificationsList, after it has data, so restoration sees a
        // filled list.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.ALLOW
    }

    private var senderId = 0
    private var senderName = ""

    override fun performAndroidInjection() {
        DaggerAppComponent.builder().inject(this)
    }

    override fun inflateViewBinging() = FragmentNotificationSendersBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        subscribeToLiveData()
        // Runs after setupView(), which reads senderId from the arguments; before that senderId is
        // still 0.
        viewModel.bindSenderId(senderId)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here, not once in onViewCreated, reloads the list every time the screen comes
        // back to the foreground.
        viewModel.fetchNotificationsBySenderId()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> {
                SearchActivity.Builder()
                    .adapter(NotificationSearchAdapter {
                        (activity as NotificationCenterActivity).processOnNotificationClick(it)
                    })
                    .setSearchType(NOTIFICATION)
                    .onQueryTextChange { text ->
                        viewModel.getSearchResults(text, senderId)
                    }
                    .subject(viewModel.searchResultsListLiveData)
                    .start(requireActivity())
            }
        }
        // The search branch also falls through to super, so the return value is super's, not true.
        return super.onOptionsItemSelected(item)
    }

    override fun subscribeToLiveData() {
        viewModel.event.observe(viewLifecycleOwner) {
            if (it is NotificationCenterEvent.LoadingError) {
                onErrorLoading(it.error)
            } else if (it is NotificationCenterEvent.NotificationsList){
                onReceiveNotificationsList(it.notificationsList)
            }
        }
    }

    private fun setupView() {
        setNoNotificationsBanner(false)

        arguments?.let {
            // A missing key gives -1. If there are no arguments at all, senderId stays 0 and
            // senderName stays empty.
            senderId = it.getInt(SENDER_ID_KEY, -1)
            senderName = it.getString(SENDER_NAME_KEY, "")
        }

        vb.rvContainer.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        (activity as NotificationCenterActivity).setToolbarTitle(senderName)
        // Needed for onCreateOptionsMenu to be called and add the search item.
        setHasOptionsMenu(true)
    }

    private fun onReceiveNotificationsList(notificationModels: List<NotificationModel>) {
        setNoNotificationsBanner(notificationModels.isEmpty())
        adapter.replaceList(notificationModels)
        vb.rvContainer.adapter = adapter

        // mark them as read
        if (viewModel.hasUnreadNotifications) {
            // Runs only when the view model reports unread items. After 2000 ms, rows are marked
            // read on screen and then through the view model.
            Handler(Looper.getMainLooper()).postDelayed({
                adapter.setAllNotificationsAsRead()
                viewModel.setNotificationsRead()
            }, 2000L)
        }
    }

    private fun onErrorLoading(message: String?) {
        setNoNotificationsBanner(true)

        // A non-null message is shown and returns early. Only a null message falls back to the
        // generic server error text.
        message?.let {
            context?.let { it.showMessage(message) }
            return
        }
        context?.let { it.showMessage(R.string.error_server_unknown) }
    }

    private fun setNoNotificationsBanner(isVisible: Boolean) {
        vb.noNotificationsView.root.visibility = if (isVisible) View.VISIBLE else View.GONE
        vb.noNotificationsView.tvReason.text = getString(R.string.no_notifications_available_try_later)
    }

    companion object {
        private const val NOTIFICATION = 4
        private const val SENDER_ID_KEY = "sender_id_key"
        private const val SENDER_NAME_KEY = "sender_name_key"

        /**
         * The id and name travel in the arguments Bundle, so they are read back in setupView()
         * after recreation too.
         */
        fun newInstance(senderId: Int, senderName: String): NotificationsListFragment {
            return NotificationsListFragment().apply {
                arguments = Bundle().apply {
                    putInt(SENDER_ID_KEY, senderId)
                    putString(SENDER_NAME_KEY, senderName)
                }
            }
        }
    }
}
