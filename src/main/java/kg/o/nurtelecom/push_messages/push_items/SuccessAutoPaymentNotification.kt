/*
 * Builds intents for a successful auto-payment push: the main screen on the WALLET tab, then a
 * payment screen set up through the createPaymentIntent builder for the payload's transaction, on
 * the wallet channel.
 */
package kg.o.nurtelecom.push_messages.push_items

import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.google.gson.JsonObject
import core.model.TargetTabs
import kg.o.nurtelecom.network_api.wallet.model.TransactionInfo
import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.ui.main.MainActivity
import wallet.ui.payment.createPaymentIntent

class SuccessAutoPaymentNotification(
    override val context: Context,
    val item: NurPushItem
) : DefaultNotificationItem(context, item) {

    override val intents: Array<Intent>
        get() {
            // result is parsed as a JSON object and passed to convertJsonToTransactionInfo; a null
            // transId becomes an empty string, so the second intent is still built when the
            // transaction id is absent.
            val transId = TransactionInfo.convertJsonToTransactionInfo(
                Gson()
                    .fromJson(
                        item.result,
                        JsonObject::class.java
                    )
            ).transId ?: ""
            return arrayOf(
                MainActivity.createIntent(context, TargetTabs.WALLET),
                context.createPaymentIntent {
                    transactionId(transId)
                }
            )
        }

    override val channel: PushNotificationChannel = PushNotificationChannel.WalletChanel()
}
