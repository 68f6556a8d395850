/*
 * Holds a schedule's work and break times as strings plus a full-day flag. When Gson reads, it
 * takes the snake_case name or the camelCase alternate, and is_full_day has no alternate.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class WorkTime(
        @SerializedName("work_start", alternate = ["workStart"]) var workStart: String? = "",
        @SerializedName("work_end", alternate = ["workEnd"]) var workEnd: String? = "",
        @SerializedName("break_start", alternate = ["breakStart"]) var breakStart: String? = "",
        @SerializedName("break_end", alternate = ["breakEnd"]) var breakEnd: String? = "",
        @SerializedName("is_full_day") var isFullDay: Boolean? = false
)
