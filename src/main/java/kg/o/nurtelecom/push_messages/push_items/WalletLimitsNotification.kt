/*
 * Builds intents for a wallet limits push, using the wallet channel: the main screen on the WALLET
 * tab, followed by the withdrawal screen created with a fixed true flag; nothing from the payload
 * is read.
 */
package kg.o.nurtelecom.push_messages.push_items

import android.content.Context
import android.content.Intent
import core.model.TargetTabs
import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.ui.main.MainActivity
import wallet.ui.withdrawal.WithdrawalActivity

class WalletLimitsNotification(override val context: Context, val item: NurPushItem) :
    DefaultNotificationItem(context, item) {

    override val intents: Array<Intent>
        get() = arrayOf(
            MainActivity.createIntent(context, TargetTabs.WALLET),
            WithdrawalActivity.createIntent(context, true)
        )

    override val channel: PushNotificationChannel = PushNotificationChannel.WalletChanel()
}
