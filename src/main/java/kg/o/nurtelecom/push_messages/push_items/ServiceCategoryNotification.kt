/*
 * Maps a service-category push to intents for the main screen and then the service subcategory
 * screen, sent on the LK channel.
 */
package kg.o.nurtelecom.push_messages.push_items

import android.content.Context
import android.content.Intent
import kg.o.nurtelecom.model.ServiceCategoryComposition
import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.services.service.subcategory.ServiceSubcategoryActivity
import storage.database.lk.model.ServiceCategory

class ServiceCategoryNotification(
    override val context: Context,
    val item: NurPushItem
) : DefaultNotificationItem(context, item) {

    override val intents: Array<Intent>
        get() {
            // The payload's result is converted by resultAsLong and wrapped as a ServiceCategory
            // inside a ServiceCategoryComposition, the form the subcategory screen takes; the
            // getter rebuilds this on every read.
            val resultAsLong = item.resultAsLong()
            return arrayOf(
                MainActivity.createIntent(context),
                ServiceSubcategoryActivity.createIntent(
                    context,
                    ServiceCategoryComposition(ServiceCategory(resultAsLong))
                )
            )
        }

    override val channel: PushNotificationChannel = PushNotificationChannel.LkChannel()
}
