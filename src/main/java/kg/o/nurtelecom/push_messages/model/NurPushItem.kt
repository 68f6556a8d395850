/*
 * Holds one push message's data, parsed by Gson using the SerializedName keys and marked for
 * Parceler. The result field takes its value from "result", "id" or "partnerId", while the id
 * property comes from "event_id". Keys missing from the payload keep their constructor defaults,
 * for example an empty pushId and title.
 */
package kg.o.nurtelecom.push_messages.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class NurPushItem(
    @SerializedName("pushServiceId")
    val pushId: String = "",

    /* Common props */
    @SerializedName("pushType")
    val type: PushType? = null,
    @SerializedName("pushContent")
    val content: String? = null,
    @SerializedName("pushTitle")
    val title: String? = "",
    @SerializedName("childBan")
    val userBan: String? = null,

    /* Section with variant object field type */
    @SerializedName("event_id")
    val id: String? = null,
    @SerializedName("adTargetId")
    val adTargetId: String? = null,
    @SerializedName(
        value = "result",
        alternate = ["id", "partnerId"]
    )
    val result: String? = null,
    @SerializedName("json")
    val json: String? = null,

    /* URL section */
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("urlWeb")
    val urlWeb: String? = null
) {
    /**
     * A null id gives 0. A non-numeric id throws NumberFormatException.
     */
    fun idAsLong(): Long = id?.toLong() ?: 0

    fun resultAsLong(): Long = result?.toLong() ?: 0

    /**
     * Besides non-numeric text, values outside the Int range also throw NumberFormatException.
     */
    fun resultAsInt(): Int = result?.toInt() ?: 0

    companion object {
        /**
         * Builds an item from the flat push data map by round-tripping it through Gson.
         */
        fun from(data: Map<String, String>): NurPushItem {
            // The map becomes a JSON object of string values and is parsed back, so pushType must
            // spell a PushType constant name exactly.
            val gson = Gson()
            return gson.fromJson(gson.toJson(data), NurPushItem::class.java)
        }
    }
}
