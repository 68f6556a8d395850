/*
 * Hosts the notification center and picks its first screen: the senders list, or one sender's
 * notifications when both push extras are present. isOpenedFromPush is read from saved state or
 * the launching intent, saved again in onSaveInstanceState, and read by the back callback. When
 * the screen was opened from a push, the first back press shows the senders list instead of
 * closing the activity. Fragments call back into the activity to open a sender's list, set the
 * toolbar title and open a clicked notification link.
 */
package kg.o.nurtelecom.ui.notifications

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import core.base_new.activity.SimpleActivity
import kg.o.nurtelecom.R
import kg.o.nurtelecom.databinding.ActivityNotificationCenterBinding
import kg.o.nurtelecom.deeplink.DeeplinkHandler
import web_browser.intercept.InterceptedWebActivity

class NotificationCenterActivity :
    SimpleActivity<ActivityNotificationCenterBinding>() {

    private var isOpenedFromPush: Boolean = false

    override fun inflateViewBinging() = ActivityNotificationCenterBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority over the intent. Without saved state, the flag is true only
        // when both extras exist, as in an intent built by createIntentFromPush.
        isOpenedFromPush = savedInstanceState?.getBoolean(STATE_OPENED_FROM_PUSH)
            ?: (intent.hasExtra(PUSH_SENDER_ID) and intent.hasExtra(PUSH_SENDER_NAME))

        // A fragment is added only on first creation, because after recreation the FragmentManager
        // restores the fragment it already had.
        if (savedInstanceState == null) {
            if (isOpenedFromPush) {
                showNotificationsListFragment()
            } else {
                showSendersFragment()
            }
        }
        setupToolbar()

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The push-opened list is not on the back stack. With an empty stack, back first
                // swaps in the senders list and clears the flag, so the next back press finishes
                // the activity.
                if (supportFragmentManager.backStackEntryCount == 0 && isOpenedFromPush) {
                    showSendersFragment()
                    isOpenedFromPush = false
                } else if (supportFragmentManager.backStackEntryCount == 0) {
                    finish()
                } else supportFragmentManager.popBackStack()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_OPENED_FROM_PUSH, isOpenedFromPush)
    }

    /**
     * Adding to the back stack lets a back press pop back to the senders list.
     */
    fun openNotificationsListScreen(senderID: Int, senderName: String) {
        supportFragmentManager
            .beginTransaction()
            .replace(vb.fragmentContainer.id, NotificationsListFragment.newInstance(senderID, senderName))
            .addToBackStack(null)
            .commit()
    }

    fun setToolbarTitle(title: String) {
        vb.cvToolbar.updateTitle(title)
    }

    /**
     * If DeeplinkHandler accepts the URI, the target intent is started when there is one, and
     * nothing happens when it is null. Any other link opens in InterceptedWebActivity.
     */
    fun processOnNotificationClick(link: String) {
        if (DeeplinkHandler.isProcessedDeeplink(Uri.parse(link)))
            DeeplinkHandler.getTargetNavigation(this, Uri.parse(link))?.intent?.let(::startActivity)
        else
            InterceptedWebActivity.start(this, link)
    }

    /**
     * If an extra is missing, the sender ID falls back to 0 and the name to an empty string.
     */
    private fun showNotificationsListFragment() =
        supportFragmentManager
            .beginTransaction()
            .replace(vb.fragmentContainer.id, NotificationsListFragment.newInstance(intent.getIntExtra(PUSH_SENDER_ID, 0),
                intent.getStringExtra(PUSH_SENDER_NAME) ?: ""))
            .commit()

    private fun showSendersFragment() =
        supportFragmentManager.beginTransaction()
            .replace(vb.fragmentContainer.id, NotificationSendersFragment.newInstance())
            .commit()

    private fun setupToolbar() {
        val toolbar = vb.cvToolbar
        toolbar.initForActivity(this, getString(R.string.notification_center_title))
        // Toolbar back goes through the dispatcher, so it follows the same push-aware callback as
        // the system back button.
        toolbar.setOnBackPressListener {
            onBackPressedDispatcher.onBackPressed()
        }
        toolbar.setIcon(R.drawable.ic_search_black)
    }

    companion object {

        private const val PUSH_SENDER_ID = "PUSH_SENDER_ID"
        private const val PUSH_SENDER_NAME = "PUSH_SENDER_NAME"
        private const val STATE_OPENED_FROM_PUSH = "STATE_OPENED_FROM_PUSH"

        fun createIntentFromPush(context: Context, senderId: Int, senderName: String) =
            Intent(context, NotificationCenterActivity::class.java).apply {
                putExtra(PUSH_SENDER_ID, senderId)
                putExtra(PUSH_SENDER_NAME, senderName)
            }

        /**
         * This intent has no push extras, so the activity opens on the senders list. A null
         * context starts nothing.
         */
        fun start(context: Context?) {
            context?.run {
                startActivity(Intent(this, NotificationCenterActivity::class.java))
            }
        }
    }
}
