/*
 * Same as the default item, but it returns a null pendingIntent instead of the splash launch
 * intent.
 */
package kg.o.nurtelecom.push_messages.push_items

import android.app.PendingIntent
import android.content.Context

import kg.o.nurtelecom.push_messages.model.NurPushItem

class NonClickableNotificationItem(context: Context, item: NurPushItem) :
    DefaultNotificationItem(context, item) {

    override val pendingIntent: PendingIntent?
        get() = null
}
