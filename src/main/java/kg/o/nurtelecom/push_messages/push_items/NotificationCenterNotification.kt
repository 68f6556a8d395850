/*
 * Opens the notification center above MainActivity's menu tab, passing it the push result as an
 * Int and the title.
 */
package kg.o.nurtelecom.push_messages.push_items

import android.content.Context
import android.content.Intent

import core.model.TargetTabs

import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.notifications.NotificationCenterActivity

class NotificationCenterNotification(override val context: Context, val item: NurPushItem) :
    DefaultNotificationItem(context, item) {

    override val channel: PushNotificationChannel = PushNotificationChannel.LkChannel()

    override val intents: Array<Intent>
        get() {
        return arrayOf(
            MainActivity.createIntent(context, TargetTabs.MENU),
            NotificationCenterActivity.createIntentFromPush(context, item.result?.toInt()?: 0, item.title?:"")
        )
    }
}
