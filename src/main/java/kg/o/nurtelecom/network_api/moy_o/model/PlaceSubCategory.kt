/*
 * Subcategory that Room stores with id as primary key. Its parent category is flattened into the
 * same row with column names prefixed by category, and Gson reads it from category_data.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

import org.parceler.Parcel

@Parcel
@Entity
data class PlaceSubCategory(@PrimaryKey var id: Int = 0,
                            var title: String? = "",
                            var subtitle: String? = "",
                            @SerializedName("logo_image") var logo: String? = "",
                            @Embedded(prefix = "category") @SerializedName("category_data") var category: PlaceCategory? = null)
{
    /**
     * Used by the parcel wrapper's read, which creates the object empty and then sets each field
     * by name.
     */
    constructor(): this(0, "", "", "", null)
}
