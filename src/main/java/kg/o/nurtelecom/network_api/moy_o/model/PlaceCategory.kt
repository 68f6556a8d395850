/*
 * Category record that Room stores with id as primary key and that Gson fills from logo_image and
 * amount_points. It is parceled by the companion wrapper.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
@Entity
data class PlaceCategory (@PrimaryKey var id: Int= 0,
                          var title: String = "",
                          @SerializedName("logo_image") var logo: String? = "",
                          var color: CategoryColor? = null,
                          @SerializedName("amount_points") var amount: Int = 0)
{
    /**
     * The read methods of both parcel wrappers create the object through this no-argument form and
     * then set each field.
     */
    constructor(): this(0, "", "", null, 0)

}
