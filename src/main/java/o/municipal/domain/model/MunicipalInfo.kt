package o.municipal.domain.model

import com.fendatro.chili2.view.container.grouping_rv.GroupingItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kg.o.nurtelecom.network_api.R
import org.parceler.Parcel

@Parcel
data class MunicipalInfo(
    var id: Long = 0,
    var serviceId: Long? = null,
    @SerializedName("typeUtilityService") var municipalType: MunicipalType? = null,
    var bill: String? = null,
    var template: String? = null,
    var address: String? = null,
    var balance: Double? = null,
    var debt: Boolean? = null,
    var fio: String? = null,
    var counterDetail: String? = null
) : Serializable,
    GroupingItem {

    /**
     * The place the user gave the bill in the bills list; null until the list's order is saved.
     */
    var position: Int? = null

    override fun getItemType(): Int? = null

    /**
     * Two MunicipalInfo instances count as the same item when their ids match; whether a row
     * changed is decided by isContentsSame.
     */
    override fun isItemsSame(newItem: GroupingItem): Boolean =
        newItem is MunicipalInfo && newItem.id == id

    override fun isContentsSame(newItem: GroupingItem): Boolean =
        newItem is MunicipalInfo && newItem == this

    /**
     * A null type gets the stub icon too.
     */
    fun getIconId(): Int =
        when (municipalType) {
            MunicipalType.GAZPROM -> R.drawable.ic_gaz
            MunicipalType.CAR -> R.drawable.ic_avto_fines
            else -> R.drawable.ic_stub
        }
}
