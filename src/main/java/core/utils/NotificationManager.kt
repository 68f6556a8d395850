/*
 * Posts notifications through the system notification service on one shared channel. On API 26 and
 * above that channel is created the first time it is looked up and missing. `showNotification`
 * builds and posts a single notification in one call. The inner `Builder` instead collects fields
 * through chained setters. Its `build()` assembles a `NotificationCompat` builder, and `show()`
 * builds it if needed and posts under `notificationId`. When a tag is set, the notification
 * becomes a group summary listing every message.
 */
package core.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import kg.o.nurtelecom.core.R
import java.util.Date

class NotificationManager(val context: Context) : ContextWrapper(context) {

    /**
     * Lazy, so the system service is fetched on first use and then reused by every method and the
     * inner Builder.
     */
    private val notificationManager: android.app.NotificationManager by lazy {
        getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
    }

    fun cancelById(notificationId: Int) {
        notificationManager?.cancel(notificationId)
    }

    fun showNotification(
        title: String,
        message: String,
        @DrawableRes iconRes: Int,
        pendingIntent: PendingIntent?,
        notifyId: Int = System.currentTimeMillis().toInt()
    ) {
        val notificationBuilder =
            NotificationCompat.Builder(this, getChannelName())
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setColor(ContextCompat.getColor(this, R.color.magenta_1))
                .setWhen(Date().time)
                .setAutoCancel(true)
                .setSmallIcon(iconRes)
                .setLargeIcon(BitmapFactory.decodeResource(resources, iconRes))

        // With no content intent, tapping the notification opens nothing.
        if (pendingIntent != null) {
            notificationBuilder.setContentIntent(pendingIntent)
        }

        notificationManager.notify(notifyId, notificationBuilder.build())
    }

    private fun playRingtone() {
        val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val r = RingtoneManager.getRingtone(context, notification)
        r.play()
    }

    /**
     * On API 26+ the channel is looked up by id and created only if absent, so repeated calls
     * reuse it. Below API 26 channels don't exist and the returned id is ignored.
     */
    private fun getChannelName(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = notificationManager.getNotificationChannel(DEFAULT_CHANEL_ID)
                ?: createChannel()
            notificationChannel.id.toString()
        } else {
            "default_channel"
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(): NotificationChannel {
        val notificationChannel =
            NotificationChannel(
                DEFAULT_CHANEL_ID, DEFAULT_CHANEL_NAME,
                android.app.NotificationManager.IMPORTANCE_HIGH
            )
        notificationChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationChannel.setShowBadge(true)
        notificationChannel.enableLights(true)
        notificationChannel.enableVibration(true)
        notificationManager.createNotificationChannel(notificationChannel)
        return notificationChannel
    }


    /**
     * Fluent builder whose setters return itself. `build()` snapshots the current fields into
     * `builder`. `show()` reuses that snapshot, so setters called after `build()` have no effect
     * unless `build()` is called again.
     */
    inner class Builder {

        @DrawableRes
        private var iconRes: Int = R.drawable.ic_notification

        private var builder: NotificationCompat.Builder? = null
        private var title: String? = null
        private var tag: String? = null
        private var messages: List<String>? = null
        private var largeIcon: Bitmap? = null
        /**
         * Defaults to the moment the Builder is created, not when the notification is shown.
         */
        private var timeInMillis: Long = Date().time
        /**
         * Builders left at the default id of 1 replace each other's notification.
         */
        private var notificationId: Int = DEFAULT_NOTIFY_ID
        /**
         * Used only in the group summary text and never derived from the message list.
         */
        private var notificationCount: Int = 0
        private var pendingIntent: PendingIntent? = null


        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        fun message(messages: List<String>?): Builder {
            this.messages = messages
            return this
        }

        fun tag(tag: String?): Builder {
            this.tag = tag
            return this
        }

        fun largeIcon(icon: Bitmap): Builder {
            this.largeIcon = icon
            return this
        }

        fun timeInMillis(millis: Long): Builder {
            this.timeInMillis = millis
            return this
        }

        fun notificationId(id: Int): Builder {
            this.notificationId = id
            return this
        }

        fun notificationCount(count: Int): Builder {
            this.notificationCount = count
            return this
        }

        fun intent(pendingIntent: PendingIntent): Builder {
            this.pendingIntent = pendingIntent
            return this
        }

        fun build() {
            builder = NotificationCompat
                .Builder(context, getChannelName())
                .setContentText(this.messages?.lastOrNull())
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.magenta_1))
                .setWhen(timeInMillis)
                .apply {
                    title?.also { setContentTitle(it) }

                    setSmallIcon(iconRes)

                    largeIcon?.also { setLargeIcon(it) }

                    // A tagged notification becomes the group summary listing all messages
                    if (tag != null) {
                        setGroupSummary(true)
                        setGroup(tag)
                        setStyle(NotificationCompat.InboxStyle().also {
                            it.setBigContentTitle(title)
                            // The count comes from `notificationCount`, not from `messages`. For
                            // example, three messages with the count left at 0 still show 0 in the
                            // summary.
                            it.setSummaryText(
                                context.getString(
                                    R.string.label_notifications_count,
                                    title,
                                    notificationCount
                                )
                            )
                            // Each message becomes one line of the expanded inbox view, in list
                            // order.
                            messages?.forEach { message -> it.addLine(message) }
                        })
                    }

                    pendingIntent?.apply { setContentIntent(this) }
                }
        }

        fun show() {
            // Builds only on the first `show()`, so an earlier explicit `build()` is kept as is.
            if (builder == null) {
                build()
            }
            // Posting under an id already shown replaces that notification instead of adding
            // another.
            notificationManager.notify(notificationId, builder!!.build())
        }

    }

    companion object {
        /**
         * Matches the literal returned below API 26, so both paths report the same channel id.
         */
        const val DEFAULT_CHANEL_ID = "default_channel"
        const val DEFAULT_CHANEL_NAME = "Default channel"
        const val DEFAULT_NOTIFY_ID = 1
    }
}
