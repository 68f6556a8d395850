/*
 * Room row, also parsed by Gson, holding one feature's enabled flag. It is keyed by type, so each
 * type has at most one row.
 */
package storage.database.wallet.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "appDynamicFeature")
data class AppDynamicFeature(
    @PrimaryKey
    @SerializedName("service_name")
    val type: FeatureType = FeatureType.DEFAULT,

    @SerializedName("status")
    val isEnabled: Boolean,

    var updatedTimestamp: Long = 0L
)
