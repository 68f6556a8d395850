/*
 * Entry point for incoming push data. It parses the data map into a NurPushItem, reports receipt
 * to the server, and then routes by type: deeplinks may be suppressed, removal pushes cancel a
 * shown notification, and everything else is displayed. Any exception raised along the way is
 * recorded to Crashlytics instead of reaching the messaging service.
 */
package kg.o.nurtelecom.push_messages

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.RemoteMessage

import javax.inject.Inject

import kg.o.nurtelecom.push_messages.model.NurPushItem
import kg.o.nurtelecom.push_messages.model.PushType
import kg.o.nurtelecom.repository.PushRepository

import storage.extension.defaultSubscribe

class PushNotificationHandler @Inject constructor(
    private val _pushRepository: PushRepository,
    private val _manager: NotificationManager
) {

    private val _itemResolver = PushNotificationItemResolver()

    fun handle(context: Context, message: RemoteMessage) {
        try {
            val data = message.data
            val pushItem = NurPushItem.from(data)
            // Receipt is reported before routing, so removal pushes and suppressed deeplinks are
            // counted too.
            sendPushObtainEvent(pushItem.pushId)

            when (pushItem.type) {
                PushType.DEEPLINK -> handleDeeplinkEvent(context, pushItem)
                PushType.REMOVE_PUSH -> removeNotification(pushItem)
                else -> showNotification(context, pushItem)
            }
        } catch (e: Exception) {
            pushExceptionToCrashlytics(e)
        }
    }

    private fun handleDeeplinkEvent(context: Context, push: NurPushItem) {
        // Deeplinks whose url contains "ident_passport_exp" in any case are dropped. A null url
        // falls through and is shown.
        if (push.url?.contains("ident_passport_exp", ignoreCase = true) == true) return
        showNotification(context, push)
    }

    private fun removeNotification(item: NurPushItem) {
        // An empty or null result does nothing. Otherwise result is taken as a notification id and
        // narrowed to Int, the same way notify narrows item.id.
        if (item.result.isNullOrEmpty()) return
        val result = item.resultAsLong()
        _manager.remove(result.toInt())
    }

    private fun showNotification(context: Context, item: NurPushItem) {
        // When the resolver returns null, no notification is posted.
        _itemResolver.resolve(context, item)?.let(_manager::notify)
    }

    private fun pushExceptionToCrashlytics(error: Exception) {
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    private fun sendPushObtainEvent(id: String) {
        _pushRepository.notifyServerPushObtainment(id)
            .defaultSubscribe()
    }

}
