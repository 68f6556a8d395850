/*
 * Builds the tap targets for an auto-payment 3ds confirmation push. The item's result JSON is
 * parsed as a TransactionResult, and its details plus the stored host go to
 * DemirUtils.createFormPromptCvv, whose output opens DemirActivity on top of MainActivity's wallet
 * tab.
 */
package kg.o.nurtelecom.push_messages.push_items

import android.content.Context
import android.content.Intent

import com.google.gson.Gson

import core.model.TargetTabs

import kg.o.nurtelecom.network_api.wallet.model.TransactionResult
import kg.o.nurtelecom.network_api.wallet.utils.DemirUtils
import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.ui.main.MainActivity

import storage.prefs.AppPreferences

import wallet.ui.card.credit.demir.DemirActivity

class AutoPayment3dsConfirmNotification(override val context: Context, val item: NurPushItem) :
    DefaultNotificationItem(context, item) {

    override val channel: PushNotificationChannel = PushNotificationChannel.WalletChanel()
    private val appPrefs = AppPreferences.getInstance(context)

    override val intents: Array<Intent>
        get() {
        // The result is parsed again on every read of intents; nothing is cached between reads.
        val result = Gson().fromJson(item.result, TransactionResult::class.java)
        return arrayOf(
            MainActivity.createIntent(context, TargetTabs.WALLET),
            DemirActivity.createIntent(
                context,
                DemirUtils.createFormPromptCvv(result.details, appPrefs.host)
            )
        )
    }
}
