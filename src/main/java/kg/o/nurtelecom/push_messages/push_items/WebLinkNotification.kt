/*
 * Builds a push notification for a NurPushItem, posted on the promotion channel, that carries two
 * intents: the main screen and a web screen.
 */
package kg.o.nurtelecom.push_messages.push_items

import android.content.Context
import android.content.Intent
import core.model.TargetTabs
import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.ui.main.MainActivity
import web_browser.simple.SimpleWebActivity

class WebLinkNotification(override val context: Context, val item: NurPushItem)
    : DefaultNotificationItem(context, item) {

    /**
     * This getter runs again on every read, so it uses the current context and item.url. The main
     * screen on the LK tab comes first, then the web page for the url.
     */
    override val intents: Array<Intent>
        get() {
        return arrayOf(
            MainActivity.createIntent(context, TargetTabs.LK),
            SimpleWebActivity.createIntent(context, item.url)
        )
    }

    override val channel: PushNotificationChannel = PushNotificationChannel.PromotionChannel()

}
