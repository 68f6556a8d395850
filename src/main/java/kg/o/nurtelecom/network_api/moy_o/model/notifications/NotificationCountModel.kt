/*
 * Gson model for a count of unread notifications, defaulting to zero.
 */
package kg.o.nurtelecom.network_api.moy_o.model.notifications

import com.google.gson.annotations.SerializedName

data class NotificationCountModel(
        @SerializedName("unread_notifications")
        val unreadNotifications: Int = 0
)
