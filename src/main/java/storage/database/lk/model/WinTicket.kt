/*
 * A Gson-mapped, Parceler-annotated record of a winning ticket, with one helper that turns its
 * stored timestamp into display text.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import storage.extension.formatByRegex
import storage.extension.toDate

@Parcel
data class WinTicket(

    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("date")
    val date: String? = null,

    @SerializedName("description")
    val description: String = "",

    @SerializedName("prize")
    val prize: String? = ""
) {
    fun getFormattedDate(): String {
        // A null date, or a null result from toDate, yields an empty string.
        return date?.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS")
            ?.formatByRegex("dd.MM.yyyy HH:mm")
            .orEmpty()
    }
}
