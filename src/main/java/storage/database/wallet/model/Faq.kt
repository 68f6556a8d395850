/*
 * One FAQ entry whose nullable fields Gson maps from JSON keys and Parceler can write to a Parcel.
 */
package storage.database.wallet.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class Faq (
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("question")
    var question: String? = null,
    @SerializedName("answer")
    var answer: String? = null
)
