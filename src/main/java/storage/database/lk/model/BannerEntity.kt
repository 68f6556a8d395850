/*
 * Holds one banner record, mapped from JSON by the Gson names and marked for Parceler.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName
import org.json.JSONObject
import org.parceler.Parcel

@Parcel
data class BannerEntity(
        @SerializedName("id") var id: Long? = null,
        @SerializedName("banner") var link: String? = null,
        @SerializedName("deeplink") var deepLink: String? = null,
        @SerializedName("orderId") var orderId: Long = 0,
        @SerializedName("bannerType") var bannerType: BannerType = BannerType.COMMON,
        @SerializedName("adTargetInfo") var adTargetInfo: String? = null
) {

    fun isAdtWithAnalytics(): Boolean {
        if (bannerType == BannerType.TM_ADD_TARGET) {
            // Only a TM_ADD_TARGET banner with a non-null adTargetInfo is parsed, and text that is
            // not a JSON object makes JSONObject throw JSONException.
            val jsonObject = JSONObject(adTargetInfo ?: return false)

            if (jsonObject.has("isViews") && jsonObject.getBoolean("isViews")) {
                return true
            }
        }
        return false
    }
}
