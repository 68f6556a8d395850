/*
 * Gson model for a list of event ids sent as events_id.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

data class EventsInfo(
    @SerializedName("events_id") var eventsId: MutableList<Long>? = arrayListOf()
)
