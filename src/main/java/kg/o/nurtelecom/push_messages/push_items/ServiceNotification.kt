/*
 * Maps a service push to a three-step intent list, sent on the LK channel: the main screen, the
 * service category list, and finally the detail screen of one service.
 */
package kg.o.nurtelecom.push_messages.push_items

import android.content.Context
import android.content.Intent
import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.services.service.category.ServiceCategoryActivity
import kg.o.nurtelecom.ui.services.service.detail.ServiceDetailActivity
import storage.database.lk.model.Service

class ServiceNotification(
    override val context: Context,
    val item: NurPushItem
) : DefaultNotificationItem(context, item) {

    override val intents: Array<Intent>
        get() {
            // Service is built from the numeric result alone, and the middle category screen
            // receives nothing from the payload.
            val resultAsLong = item.resultAsLong()
            return arrayOf(
                MainActivity.createIntent(context),
                ServiceCategoryActivity.createIntent(context),
                ServiceDetailActivity.createIntent(
                    context,
                    Service(resultAsLong)
                )
            )
        }

    override val channel: PushNotificationChannel = PushNotificationChannel.LkChannel()
}
