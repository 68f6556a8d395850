/*
 * Banner data; Gson fills imgUrl from the JSON key img_url.
 */
package o.kg.domain.model

import com.google.gson.annotations.SerializedName

data class BonusBanner(val id: Int,
                       @SerializedName("img_url") val imgUrl: String,
                       val partnerId: Long)
