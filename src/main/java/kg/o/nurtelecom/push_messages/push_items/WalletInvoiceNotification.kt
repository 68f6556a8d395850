/*
 * Builds intents for a wallet invoice push, on the wallet channel: the main screen on the WALLET
 * tab and, when the payload names an invoice, a payment screen for that invoice.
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

class WalletInvoiceNotification(
    override val context: Context,
    val item: NurPushItem
) : DefaultNotificationItem(context, item) {

    override val intents: Array<Intent>
        get() {
            // When convertJsonToTransactionInfo yields no invoiceId, the getter returns early with
            // the main wallet tab alone, so the list then holds one intent instead of two.
            val invoiceId: String = TransactionInfo.convertJsonToTransactionInfo(
                Gson()
                    .fromJson(
                        item.result,
                        JsonObject::class.java
                    )
            ).invoiceId ?: return arrayOf(MainActivity.createIntent(context, TargetTabs.WALLET))

            return arrayOf(
                MainActivity.createIntent(context, TargetTabs.WALLET),
                context.createPaymentIntent { invoice(invoiceId) }
            )
        }

    override val channel: PushNotificationChannel = PushNotificationChannel.WalletChanel()
}
