/*
 * Pairs an action and a notification type with a raw JSON body, all nullable.
 */
package kg.o.nurtelecom.model

import com.google.gson.JsonObject

data class InAppNotification(
        var action: InAppAction? = null,
        var notificationType: NotificationType? = null,
        var body: JsonObject? = null
)
