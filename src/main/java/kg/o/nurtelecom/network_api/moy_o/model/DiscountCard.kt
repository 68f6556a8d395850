/*
 * Describes a discount card that Room stores as an entity, Gson reads from JSON and Parceler can
 * parcel; it is also Serializable.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import org.parceler.Parcel

@Parcel
@Entity
data class DiscountCard(
    @PrimaryKey
    @SerializedName("qrString")
    var code: String = "",
    @SerializedName("barcode_type")
    var barcodeType: String? = null,

    var title: String? = null,
    var subtitle: String? = null,
    var color: String? = null,
    var isNew: Boolean = false,

    @SerializedName("emoji")
    var emoji: Int? = null,

    @SerializedName("service_data")
    var provider: DiscountCardProvider? = null,

    var sort: Int? = null
) : Serializable
