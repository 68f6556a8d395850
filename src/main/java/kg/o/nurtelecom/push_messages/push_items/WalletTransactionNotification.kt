/*
 * Builds intents for a wallet transaction push: the main screen on the WALLET tab, then a payment
 * screen opened by transaction id, on the wallet channel.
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

class WalletTransactionNotification(
    override val context: Context,
    val item: NurPushItem
) : DefaultNotificationItem(context, item) {

    /**
     * The JSON result goes through convertJsonToTransactionInfo; a missing transId becomes "" and,
     * through let, is passed as it to the payment builder, so two intents are produced even
     * without an id.
     */
    override val intents: Array<Intent>
        get() = (TransactionInfo.convertJsonToTransactionInfo(
            Gson()
                .fromJson(
                    item.result,
                    JsonObject::class.java
                )
        ).transId ?: "").let {
            arrayOf(
                MainActivity.createIntent(context, TargetTabs.WALLET),
                context.createPaymentIntent {
                    transactionId(it)
                }
            )
        }

    override val channel: PushNotificationChannel = PushNotificationChannel.WalletChanel()
}
