/*
 * Room entity and Gson model for a discount card provider, keyed by an id that defaults to -1; the
 * card_image and logo_image JSON keys map to cardImg and logoImg.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.parceler.Parcel

@Parcel
@Entity
data class DiscountCardProvider(@PrimaryKey var id: Long = -1,
                                var title: String? = null,
                                @SerializedName("card_image") var cardImg: String? = null,
                                @SerializedName("logo_image") var logoImg: String? = null,
                                var color: String? = null): Serializable
