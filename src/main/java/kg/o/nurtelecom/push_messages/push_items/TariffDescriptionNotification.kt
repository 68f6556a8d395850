/*
 * Maps a tariff push to intents for the main screen with no tab, then the tariff host screen, sent
 * on the LK channel.
 */
package kg.o.nurtelecom.push_messages.push_items

import android.content.Context
import android.content.Intent
import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.services.tariff.TariffHostActivity
import storage.database.lk.model.Tariff

class TariffDescriptionNotification(
    override val context: Context,
    val item: NurPushItem
) : DefaultNotificationItem(context, item) {

    override val intents: Array<Intent>
        get() {
            // The payload's result, converted by resultAsLong, is the sole argument of the Tariff
            // passed to the tariff screen.
            val resultAsLong = item.resultAsLong()
            return arrayOf(
                MainActivity.createIntent(context),
                TariffHostActivity.createIntent(
                    context,
                    Tariff(resultAsLong)
                )
            )
        }

    override val channel: PushNotificationChannel = PushNotificationChannel.LkChannel()
}
