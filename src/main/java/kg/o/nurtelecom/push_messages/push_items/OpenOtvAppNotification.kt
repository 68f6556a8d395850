package kg.o.nurtelecom.push_messages.push_items

import android.content.Context
import android.content.Intent
import android.net.Uri

import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel

class OpenOtvAppNotification(override val context: Context, val item: NurPushItem) :
    DefaultNotificationItem(context, item) {

    override val channel: PushNotificationChannel = PushNotificationChannel.LkChannel()

    override val intents: Array<Intent>
        get() {
        val url = "otv://"
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val packageName = "kg.o.tv"

        // This is checked when the notification is built, not when it is tapped. If the app is
        // installed afterwards, the tap still opens the store.
        val uriOTV = if (intent.resolveActivity(context.packageManager) != null) {
            // The "otv://" URL can be opened by the app
            uri
        } else {
            // The "otv://" URL cannot be opened by the app, fallback to Google Play
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName&hl=ru&gl=US")
        }

        // There is no main screen underneath. The single intent carries the analytics extra.
        return arrayOf(Intent(Intent.ACTION_VIEW, uriOTV))
    }
}
