/*
 * Turns a promotion push into intents that open the main screen's MENU tab and then the promotion
 * news screen for the payload's id, posted on the promotion channel.
 */
package kg.o.nurtelecom.push_messages.push_items

import android.content.Context
import android.content.Intent
import core.model.TargetTabs
import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.ui.main.MainActivity
import kg.o.nurtelecom.ui.main.promotions.tape.PromotionsNewsActivity

class PromotionNotification(
    override val context: Context,
    val item: NurPushItem
) : DefaultNotificationItem(context, item) {

    override val channel: PushNotificationChannel = PushNotificationChannel.PromotionChannel()

    override val intents: Array<Intent>
        get() {
            // A null or empty id falls back to result, but a non-empty, non-numeric id is kept, so
            // id "abc" yields 0 below while id "" with result "42" yields 42.
            val trueId = if (item.id.isNullOrEmpty()) item.result else item.id
            return arrayOf(
                MainActivity.createIntent(context, TargetTabs.MENU),
                PromotionsNewsActivity.createIntent(
                    context,
                    trueId?.toLongOrNull() ?: 0L
                )
            )
        }
}
