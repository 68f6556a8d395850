/*
 * Holds description text and an image URL, which Gson reads from desc_image_url.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName

data class InfoblockDesc(
    var description: String? = null,
    @SerializedName("desc_image_url")
    var descImageUrl: String? = null
)
