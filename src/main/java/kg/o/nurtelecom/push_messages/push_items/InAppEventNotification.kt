/*
 * Opens MainActivity with the id from item.idAsLong() stored as an extra keyed by InAppPush's
 * canonical class name; the notification is posted on the Lk channel.
 */
package kg.o.nurtelecom.push_messages.push_items

import android.content.Context
import android.content.Intent

import kg.o.nurtelecom.model.InAppPush
import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.ui.main.MainActivity

class InAppEventNotification(override val context: Context, val item: NurPushItem) :
    DefaultNotificationItem(context, item) {

    override val channel: PushNotificationChannel = PushNotificationChannel.LkChannel()

    override val intents: Array<Intent>
        get() {
        val intent = MainActivity.createIntent(context).apply {
            putExtra(InAppPush::class.java.canonicalName, item.idAsLong())
        }
        return arrayOf(intent)
    }
}
