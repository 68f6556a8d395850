/*
 * Opens the bonus flow for the partner id that item.resultAsInt() reads from the push, with
 * MainActivity, created without a target tab, beneath it; the notification is posted on the wallet
 * channel.
 */
package kg.o.nurtelecom.push_messages.push_items

import android.content.Context
import android.content.Intent

import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.ui.main.MainActivity

import o.kg.ui.BonusFlowActivity

class BonusNotification(override val context: Context, val item: NurPushItem) :
    DefaultNotificationItem(context, item) {

    override val channel: PushNotificationChannel = PushNotificationChannel.WalletChanel()

    override val intents: Array<Intent>
        get() {
        return arrayOf(
            MainActivity.createIntent(context),
            BonusFlowActivity.createIntent(context, partnerId = item.resultAsInt())
        )
    }
}
