/*
 * Holds one car record that Gson fills from the JSON keys named in SerializedName, that
 * CarParcelable packs into an Android Parcel, and that a grouping list compares through the
 * GroupingItem methods.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import com.fendatro.chili2.view.container.grouping_rv.GroupingItem
import com.fendatro.chili2.view.container.grouping_rv.ItemsStateMode
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import org.parceler.Parcel

@Parcel
data class Car(
    var id: Long? = null,
    var ban: String? = null,
    var inn: String? = null,
    @SerializedName("licensePlate")
    var licensePlate: String? = null,
    @SerializedName("carNickname")
    var carNickname: String? = null,
    @SerializedName("lastCheckDate")
    var lastCheckDate: String? = null,
    @SerializedName("hasNotPaidFines")
    var isUnpaidFineExist: Boolean = false,
    @SerializedName("countNotPaidFines")
    var countNotPaidFines: Int = 0
) : Serializable, GroupingItem {

    /**
     * The place the user gave the car in the bills list; null until the list's order is saved.
     */
    var position: Int? = null

    /**
     * Saving needs inn, licensePlate and carNickname all non-null and non-empty; id, ban and the
     * fine fields are not checked.
     */
    fun isValidForSave() = !inn.isNullOrEmpty() && !licensePlate.isNullOrEmpty() && !carNickname.isNullOrEmpty()

    /**
     * Every Car counts as the same item as any other Car, whatever its id.
     */
    override fun isItemsSame(newItem: GroupingItem) = newItem is Car

    /**
     * Data-class equality compares only constructor properties, so a change to position alone
     * leaves contents equal.
     */
    override fun isContentsSame(newItem: GroupingItem) = newItem is Car && newItem == this

    override fun getItemType(): Int? = null

}
