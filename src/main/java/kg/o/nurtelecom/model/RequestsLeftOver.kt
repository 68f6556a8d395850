/*
 * Holds parcelable used and free request counts read from JSON, plus an optional service number,
 * and exposes their total as text.
 */
package kg.o.nurtelecom.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class RequestsLeftOver(
        @SerializedName("usedRequests")
        var usedRequests: Int? = 0,
        @SerializedName("freeRequests")
        var freeRequests: Int? = 0,
        var whereServiceNumber: WhereServiceNumber? = null
) {
    /**
     * Returns "0" unless both counts are non-null; for example, free 3 and used 2 give "5".
     */
    val frerequestsCount: String get() {
        if (freeRequests?.let { usedRequests?.plus(it) } != null) {
            return (freeRequests?.plus(usedRequests!!)).toString()
        }
        return "0"
    }
}
