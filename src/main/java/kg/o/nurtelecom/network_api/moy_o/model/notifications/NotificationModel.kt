/*
 * Gson model for one notification: its text, a timestamp, a deeplink and a mutable read flag.
 */
package kg.o.nurtelecom.network_api.moy_o.model.notifications

import com.google.gson.annotations.SerializedName

import core.utils.formatDateByPattern

data class NotificationModel(
        @SerializedName("content")
        val content: String = "",
        @SerializedName("date")
        val date: Long = 0L,
        @SerializedName("deeplink")
        val deeplink: String = "",
        @SerializedName("isRead")
        var isRead: Boolean = false
){
    /**
     * A zero timestamp, the default when the field is absent, is passed to the formatter as is.
     */
    fun getDate() = date.formatDateByPattern("dd.MM.yyyy - HH:mm")
}
