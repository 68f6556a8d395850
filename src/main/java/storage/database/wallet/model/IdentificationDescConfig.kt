/*
 * Holds an identification description config filled by Gson; three properties take snake_case JSON
 * keys, while databaseId carries no annotation.
 */
package storage.database.wallet.model

import com.google.gson.annotations.SerializedName

class IdentificationDescConfig(
    @field:SerializedName("is_enable")
    var isEnabled: Boolean = false,
    var title: String? = null,
    @field:SerializedName("sub_title")
    var subTitle: String? = null,
    var description: String? = null,
    @field:SerializedName("desc_image_url")
    var descImageUrl: String? = null,

    var databaseId: Long = 0
)
