/*
 * Holds the latest promotions and notification keys parsed by Gson, for comparison with keys held
 * elsewhere.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VersionsInfo(
    @SerializedName("news_promotions_key") var promotionKey: String? = null,
    @SerializedName("notification_key") var notificationKey: String? = null
): Serializable {

    /**
     * Any mismatch returns true: with promotionKey "a" and notificationKey "c", the arguments
     * ("a", "b") give true. Null matches only null.
     */
    fun isUpdateRequired(promotionsVersion: String?, notificationVersion: String?): Boolean {
        return promotionKey != promotionsVersion || notificationKey != notificationVersion
    }
}
