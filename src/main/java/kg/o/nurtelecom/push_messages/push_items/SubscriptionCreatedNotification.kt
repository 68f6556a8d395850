/*
 * Builds intents for a new-subscription push: the main screen on the WALLET tab, then the
 * subscription screen for the id read from the JSON payload, posted on the wallet channel.
 */
package kg.o.nurtelecom.push_messages.push_items

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonObject
import core.model.TargetTabs
import kg.nurtelecom.subscriptions.ui.SubscriptionActivity
import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.ui.main.MainActivity

class SubscriptionCreatedNotification(
    override val context: Context,
    val item: NurPushItem
) : DefaultNotificationItem(context, item) {

    override val intents: Array<Intent>
        get() {
            // result must be a JSON object with an "id" member, which is read with no fallback;
            // {"id":"77"} gives "77", and a numeric 77 also gives "77".
            val id = Gson().fromJson(item.result, JsonObject::class.java)["id"].asString
            return arrayOf(
                MainActivity.createIntent(context, TargetTabs.WALLET),
                SubscriptionActivity.createIntent(
                    context,
                    id
                )
            )
        }

    override val channel: PushNotificationChannel = PushNotificationChannel.WalletChanel()
}
