/*
 * Describes a category with a parent id, a name, an order number and child categories,
 * serializable by Gson and Parceler. Equality and hashing use only id.
 */
package storage.database.lk.model

import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

@Parcel
data class ServiceCategory(
    var id: Long = 0,
    var parentId: Long = 0,
    var name: String = "",
    @SerializedName("orderNumber")
    var orderNumber: Int = Int.MAX_VALUE,
    var childrenIds: List<ServiceCategory>? = null
) {

    /**
     * Two categories with the same id are equal even when their names, parents or children differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ServiceCategory

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
