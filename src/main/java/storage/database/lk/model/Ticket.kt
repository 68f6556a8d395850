/*
 * Ticket record mapped from JSON by Gson and parcelled through Parceler. formattedDate turns its
 * raw date string into display text.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import storage.extension.formatByRegex
import storage.extension.toDate

@Parcel
data class Ticket(@SerializedName("id")
                  val id: Long = 0,
                  @SerializedName("date")
                  val date: String? = null,
                  @SerializedName("description")
                  val description: String? = "") {

    /**
     * Passes date through toDate with the input pattern and then formatByRegex with the output
     * pattern. A null date, or a null from either step, yields an empty string.
     */
    val formattedDate: String
        get() = date?.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS")?.formatByRegex("dd.MM.yyyy HH:mm").orEmpty()
}
