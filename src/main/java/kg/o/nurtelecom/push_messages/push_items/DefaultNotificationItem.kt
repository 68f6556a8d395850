/*
 * Base push item that every other item here extends. It fills the id, channel, title, content and
 * icon from the NurPushItem, and its pendingIntent wraps whatever intents array a subclass
 * returns. Those intents are not launched directly: they ride as EXTRA_INTENT inside a
 * SplashScreenActivity intent, with read analytics attached to the last one.
 */
package kg.o.nurtelecom.push_messages.push_items

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcelable

import core.model.PushReadingAnalytics

import kg.o.nurtelecom.R
import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.push_messages.model.PushNotificationItem
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.splash.SplashScreenActivity

import org.parceler.Parcels

open class DefaultNotificationItem(
    open val context: Context,
    private val item: NurPushItem
) : PushNotificationItem {

    /**
     * A numeric pushId is used as the id. Otherwise it falls back to requestId.
     */
    override val id: Long = item.pushId.toLongOrNull() ?: requestId.toLong()
    override open val channel: PushNotificationChannel = PushNotificationChannel.CommonChanel()
    // Uses the constructor parameter: an overriding context is not yet initialized here
    override val title: String = item.title ?: context.getString(R.string.my_o_app_name)
    override val content: String =
        item.content ?: "У нас для Вас есть что-то новое!"
    override val smallIcon: Int = R.drawable.ic_push_notification

    /**
     * Because this is a getter, each read calls intents again and builds an immutable
     * PendingIntent that uses requestId as its request code.
     */
    override val pendingIntent: PendingIntent?
        get() = PendingIntent.getActivity(
            context, requestId, getIntentWithAnalyticData(),
            PendingIntent.FLAG_IMMUTABLE
        )

    private fun getIntentWithAnalyticData(): Intent {
        val intents = this.intents
        // Only the last intent, the screen the user lands on, gets the PUSH extra; an empty array
        // gets nothing.
        intents.lastOrNull()?.putExtra(
            "PUSH", Parcels.wrap(
                PushReadingAnalytics(
                    pushTaskId = item.pushId,
                    pushType = item.type?.name,
                    adTargetId = item.adTargetId?.toLongOrNull()
                )
            )
        )

        return SplashScreenActivity.createIntent(context).apply {
            putExtra(Intent.EXTRA_INTENT, intents as Array<Parcelable>)
        }
    }

    override val intents: Array<Intent>
        get() = arrayOf(MainActivity.createIntent(context))
}
