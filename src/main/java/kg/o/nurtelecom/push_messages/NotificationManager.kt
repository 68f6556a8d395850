/*
 * Wraps the system notification service to post and cancel push notifications. On Android O and
 * above, notify creates the item's channel only when it is missing, deleting two legacy channel
 * ids first. It then builds a high-priority, auto-cancelling notification and posts it under the
 * item id narrowed to Int. remove cancels by that same Int, and isNotificationEnabled combines the
 * app-level switch with the channel's importance.
 */
package kg.o.nurtelecom.push_messages

import android.app.Notification
import android.app.NotificationChannel
import android.content.Context
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import javax.inject.Inject

import kg.o.nurtelecom.R
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.push_messages.model.PushNotificationItem

class NotificationManager @Inject constructor(
    private val _context: Context
) {
    /**
     * Every notification shares this group key, so the system can bundle them together.
     */
    private val DEFAULT_PUSH_GROUP = "kg.o.nurtelecom.DEFAULT_PUSH_GROUP"
    /**
     * Content longer than this gets BigTextStyle so it can expand. For example, 51 characters
     * expands and 50 does not.
     */
    private val MAX_CONTENT_LENGTH = 50

    private val notificationManager by lazy {
        _context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
    }
    private val notificationSoundUri by lazy {
        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    }

    fun notify(item: PushNotificationItem) {
        // Channel setup runs only when the channel is missing, so the legacy cleanup happens only
        // alongside a new channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
            && !notificationChannelExists(item.channel.channelId)
        ) {
            removeOldChannels()
            createChannel(item.channel)
        }
        // Long.toInt keeps the low 32 bits of the id. remove must receive the same Int for cancel
        // to match this notification.
        notificationManager.notify(item.id.toInt(), buildNotification(item))
    }

    fun remove(id: Int) {
        notificationManager.cancel(id)
    }

    fun isNotificationEnabled(channel: PushNotificationChannel): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A missing channel gives null, so the result is true. Importance 0 survives takeIf
            // and is not null, so the result is false. Any other importance turns into null, so
            // the result is true.
            val importance = notificationManager.getNotificationChannel(channel.channelId)
                ?.importance?.takeIf { it == 0 } == null
            notificationManager.areNotificationsEnabled() && importance
        } else {
            // Before O there are no channels, so only the app-level switch is checked.
            NotificationManagerCompat.from(_context).areNotificationsEnabled()
        }
    }

    private fun buildNotification(
        item: PushNotificationItem
    ): Notification {
        val builder = NotificationCompat.Builder(_context, item.channel.channelId)
            .setDefaults(Notification.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentTitle(item.title)
            .setContentText(item.content)
            .setColor(ContextCompat.getColor(_context, R.color.magenta_1))
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setSmallIcon(item.smallIcon)
            .setGroup(DEFAULT_PUSH_GROUP)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    _context.resources,
                    item.smallIcon
                )
            )
        item.pendingIntent?.let(builder::setContentIntent)
        // Builder sound applies to pre-O devices. On O and above, the channel's sound set in
        // createChannel governs.
        builder.setSilent(false)
            .setSound(notificationSoundUri)
        if ((item.content?.length ?: 0) > MAX_CONTENT_LENGTH) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(item.content))
        }
        return builder.build()
    }

    private fun createChannel(channel: PushNotificationChannel) {
        val attrs = AudioAttributes.Builder().apply { setUsage(AudioAttributes.USAGE_NOTIFICATION) }.build()
        // channelDescription is a string resource id and is used as the channel's user-visible
        // name.
        val name = _context.getString(channel.channelDescription)
        val notificationChannel = NotificationChannel(
            channel.channelId,
            name,
            android.app.NotificationManager.IMPORTANCE_HIGH
        ).apply {
            setSound(notificationSoundUri, attrs)
            setShowBadge(true)
            this.enableLights(true)
            this.enableVibration(true)
            this.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
        }
        notificationManager.createNotificationChannel(notificationChannel)
    }

    private fun removeOldChannels() {
        // Each legacy id is deleted only if it still exists.
        val oldChannels = listOf("custom_channel_01", "default_channel")
        oldChannels.forEach { channelId ->
            if (notificationChannelExists(channelId)) {
                notificationManager.deleteNotificationChannel(channelId)
            }
        }
    }

    private fun notificationChannelExists(channelId: String) = notificationManager
        .getNotificationChannel(channelId) != null
}
