/*
 * Builds intents for a sub-number top-up push: the main screen with no tab given, then the
 * sub-numbers screen for the account in the payload, sent on the LK channel.
 */
package kg.o.nurtelecom.push_messages.push_items

import android.content.Context
import android.content.Intent
import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.manage_numbers.subnumbers.SubnumbersActivity

class ReplenishSubnumberNotification(
    override val context: Context,
    val item: NurPushItem
) : DefaultNotificationItem(context, item) {

    /**
     * A userBan that is null or not a number reaches SubnumbersActivity as null.
     */
    override val intents: Array<Intent>
        get() = arrayOf(
            MainActivity.createIntent(context),
            SubnumbersActivity.createIntent(
                context,
                item.userBan?.toLongOrNull()
            )
        )

    override val channel: PushNotificationChannel = PushNotificationChannel.LkChannel()
}
