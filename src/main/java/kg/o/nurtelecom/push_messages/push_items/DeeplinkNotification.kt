/*
 * Routes a deeplink push. When DeeplinkHandler accepts the url, it supplies a target tab and an
 * optional screen intent. Otherwise the push falls back to a web page from urlWeb, or to
 * MainActivity alone.
 */
package kg.o.nurtelecom.push_messages.push_items

import android.content.Context
import android.content.Intent

import androidx.core.net.toUri

import kg.o.nurtelecom.deeplink.DeeplinkHandler
import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushNotificationChannel
import kg.o.nurtelecom.ui.main.MainActivity

import web_browser.simple.SimpleWebActivity

class DeeplinkNotification(override val context: Context, val item: NurPushItem) :
    DefaultNotificationItem(context, item) {

    override val channel: PushNotificationChannel = PushNotificationChannel.LkChannel()

    override val intents: Array<Intent>
        get() {
        val intents = arrayListOf<Intent>()
        val uri = item.url?.toUri()
        // url may be null, so uri can be null when it is passed to isProcessedDeeplink.
        if (DeeplinkHandler.isProcessedDeeplink(uri)) {
            val targetNavigation = DeeplinkHandler.getTargetNavigation(context, uri)
            // If getTargetNavigation returns null, the list stays empty and the returned array
            // holds no intents.
            targetNavigation?.let {
                intents += MainActivity.createIntent(context, it.targetTab)
                it.intent?.let { ni ->
                    intents += ni
                }
            }
        } else {
            // A null or empty urlWeb skips the web screen.
            if (!item.urlWeb.isNullOrEmpty()) {
                intents += MainActivity.createIntent(context)
                intents += SimpleWebActivity.createIntent(context, item.urlWeb)
            } else intents += MainActivity.createIntent(context)
        }
        return intents.toTypedArray()
    }
}
