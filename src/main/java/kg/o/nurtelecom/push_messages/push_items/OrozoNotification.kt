/*
 * Builds the push notification for this message type by overriding two members of
 * DefaultNotificationItem: an intent list that opens the main screen on the LK tab and then the
 * Ramazan web app screen, and the promotion channel.
 */
package kg.o.nurtelecom.push_messages.push_items

import android.content.Context
import android.content.Intent
import core.model.TargetTabs
import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.ui.main.MainActivity
import web_browser.orozo.RamazanWebAppActivity

class OrozoNotification(
    override val context: Context,
    val item: NurPushItem
) : DefaultNotificationItem(context, item) {

    override val intents: Array<Intent>
        get() = arrayOf(
            MainActivity.createIntent(context, TargetTabs.LK),
            RamazanWebAppActivity.getIntent(context)
        )

    override val channel: PushNotificationChannel = PushNotificationChannel.PromotionChannel()
}
