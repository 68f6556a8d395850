/*
 * Holds a banner as Gson reads it and turns it into a BannerEntity. Only adTargetInfo is
 * transformed: formatAdTargetValue renders the map as a string, recursing through nested maps and
 * lists.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap
import storage.database.lk.model.BannerEntity
import storage.database.lk.model.BannerType

data class BannerModel(
    @SerializedName("banner")
    var link: String? = null,
    @SerializedName("deeplink")
    var deepLink: String? = null,
    @SerializedName("orderId")
    var orderId: Long = 0,
    @SerializedName("bannerType")
    var bannerType: BannerType = BannerType.COMMON,
    @SerializedName("adTargetInfo")
    var adTargetInfo: LinkedTreeMap<*, *>? = null
) {
    /**
     * Every field is copied as is except adTargetInfo, which becomes a string, or stays null when
     * there is none.
     */
    fun toEntity(): BannerEntity {
        return BannerEntity(
            link = link,
            deepLink = deepLink,
            orderId = orderId,
            bannerType = bannerType,
            adTargetInfo =  getValidAdTargetJsonModel()
        )
    }
    // Gson reads whole numbers as Double; drop the ".0" that this adds to values
    private fun getValidAdTargetJsonModel(): String? {
        return adTargetInfo?.let { gson ->
            formatAdTargetValue(gson)
        }
    }

    /**
     * For example, JSON {"age": 25, "tags": ["a"], "k": 2.5} parses to age=25.0 and gives
     * "{age=25, tags=[a], k=2.5}"; a null value falls to the else branch and prints "null".
     */
    private fun formatAdTargetValue(value: Any?): String = when (value) {
        is Double -> if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
        is Map<*, *> -> value.entries.joinToString(", ", "{", "}") {
            "${formatAdTargetValue(it.key)}=${formatAdTargetValue(it.value)}"
        }
        is List<*> -> value.joinToString(", ", "[", "]") { formatAdTargetValue(it) }
        else -> value.toString()
    }
}
