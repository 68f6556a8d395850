/*
 * Gson model of a notification sender: id, name and unread count, each defaulting when absent.
 */
package kg.o.nurtelecom.network_api.moy_o.model.notifications

import com.google.gson.annotations.SerializedName

data class NotificationSenderModel(
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        val name: String = "",
        @SerializedName("unread_count")
        val unreadCount: Int = 0,
)
