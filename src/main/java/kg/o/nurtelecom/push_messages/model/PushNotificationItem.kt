/*
 * Contract for a push notification ready to be shown: its id, texts, icon, launch intents and
 * channel.
 */
package kg.o.nurtelecom.push_messages.model

import android.app.PendingIntent
import android.content.Intent

interface PushNotificationItem {
    val id: Long
    val title: String?
    val content: String?
    val smallIcon: Int
    val pendingIntent: PendingIntent?
    val intents: Array<Intent>
    val channel: PushNotificationChannel

    /**
     * Recomputed from the current time on every read, truncated to Int, so two reads can differ.
     */
    val requestId: Int get() = System.currentTimeMillis().toInt()
}
