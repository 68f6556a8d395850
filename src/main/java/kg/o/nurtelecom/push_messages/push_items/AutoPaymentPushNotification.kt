/*
 * Turns an auto-payment push into a prefilled payment screen stacked above MainActivity's wallet
 * tab. The result JSON is read twice: once by hand for the requisite and additional fields under
 * result_v then 1005, and once by Favorite.convertJsonToNewFavorite for the service and amount.
 * The builder given to createPaymentIntent then sets the service, a favorite-edit menu and the
 * payment details.
 */
package kg.o.nurtelecom.push_messages.push_items

import android.content.Context
import android.content.Intent
import android.view.MenuItem

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.JsonObject

import core.ServiceIds
import core.extension.clearSymbols
import core.extension.toSom
import core.model.TargetTabs

import kg.o.nurtelecom.R
import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.ui.main.MainActivity

import wallet.model.Favorite
import wallet.ui.favorites.FavoritesActivity
import wallet.ui.payment.PaymentFlowActivity
import wallet.ui.payment.createPaymentIntent

class AutoPaymentPushNotification(override val context: Context, val item: NurPushItem) :
    DefaultNotificationItem(context, item) {

    override val channel: PushNotificationChannel = PushNotificationChannel.WalletChanel()

    override val intents: Array<Intent>
        get() {
        var requisite: String? = ""
        var additionalFields = ""
        val jsonFavorite = Gson().fromJson(item.result, JsonObject::class.java)
        // The chained asJsonObject calls throw if result_v or 1005 is missing or not an object, so
        // the ?.let below never sees null. Inside it, additionalFields stays empty when absent,
        // while a missing account_input throws.
        val jObject = jsonFavorite["result_v"].asJsonObject["1005"].asJsonObject
        jObject?.let {
            it["additional_fields"]?.let { fields ->
                additionalFields = fields.asString
            }
            requisite = it["account_input"].asString
        }
        val favorite = Favorite.convertJsonToNewFavorite(jsonFavorite)

        val paymentFlowIntent = context.createPaymentIntent {
            favorite.service?.let {
                service(it)
            }
            // This runs inside the builder before details() below reads the captured requisite.
            // For MNO_PAYMENT_SERVICE_CATEGORY_ID the requisite is passed through clearSymbols()
            // first.
            if (favorite.service?.categoryId == ServiceIds.MNO_PAYMENT_SERVICE_CATEGORY_ID) {
                requisite = requisite?.clearSymbols()
            }
            menu(object : PaymentFlowActivity.Menu {
                override val menuLayoutId = R.menu.mn_favorite_edit
                // Any menu selection opens FavoritesActivity for this same favorite, whichever
                // item was picked.
                override fun onItemSelected(fragment: Fragment, item: MenuItem) {
                    FavoritesActivity.start(fragment, favorite)
                }
            })
            // The amount goes through toSom and is null when the favorite has no amount.
            details(requisite, favorite.amount?.toSom, additionalFields)
        }

        return arrayOf(
            MainActivity.createIntent(context, TargetTabs.WALLET),
            paymentFlowIntent
        )
    }
}
