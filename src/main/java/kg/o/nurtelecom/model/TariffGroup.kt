/*
 * Holds two amounts, a child limit and the item list, which Gson reads from the JSON key pugList.
 */
package kg.o.nurtelecom.model

import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
data class TariffGroup(

    @SerializedName("rpAmount")
    var rpAmount: Int? = null,

    @SerializedName("apAmount")
    var apAmount: Int? = null,

    @SerializedName("maxChildCount")
    var maxChildCount: Int? = null,

    @SerializedName("pugList")
    var items: List<TariffGroupItem>? = null
)
