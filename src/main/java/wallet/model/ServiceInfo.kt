/*
 * Holds one service's code, id, name, status flags, message, timeout and availability. Room stores
 * it keyed by serviceCode, and Gson fills serviceId from the JSON key "id".
 */
package wallet.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
@Entity
data class ServiceInfo(
        @PrimaryKey
        var serviceCode: Long = 0L,
        @SerializedName("id")
        var serviceId: Long = 0L,
        var serviceName: String? = null,
        var isNotActive: Boolean? = null,
        var message: String? = null,
        var timeout: Long = 0L,
        var isAvailable: Boolean? = null,
        var availability: Int? = null)
