/*
 * Opens MainActivity on the marketplace tab, with the push url set as the intent data.
 */
package kg.o.nurtelecom.push_messages.push_items

import android.content.Context
import android.content.Intent
import android.net.Uri

import core.model.TargetTabs

import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.ui.main.MainActivity

class MarketplaceNotification(override val context: Context, val item: NurPushItem) :
    DefaultNotificationItem(context, item) {

    override val channel: PushNotificationChannel = PushNotificationChannel.MarketplaceChanel()

    override val intents: Array<Intent>
        get() {
        return arrayOf(
            MainActivity.createIntent(context, TargetTabs.MARKET).apply {
                // Uri.parse throws on a null url, so this item needs item.url to be set.
                data = Uri.parse(item.url)
            }
        )
    }
}
