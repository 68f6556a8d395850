/*
 * A tariff category node holding child categories and tariff ids, for Gson, Parceler and Java
 * serialization.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel
import java.io.Serializable

@Parcel
data class CategoryTariff (

        @SerializedName("id")
        var id: Long = 0,

        @SerializedName("parentId")
        var parentId: Long = 0,

        var name: String = "",

        var subcategories: MutableList<CategoryTariff>? = null,

        var tariffsId: MutableList<Long> = ArrayList()

): Serializable {
        /**
         * Equality and hashCode use id alone, so nodes with the same id match whatever their
         * children.
         */
        override fun equals(other: Any?): Boolean = (other as? CategoryTariff)?.id == id

        override fun hashCode(): Int = id.hashCode()
}
