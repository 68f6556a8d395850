/*
 * A list row for one vehicle-related service, with its title, subtitle and icon resources chosen
 * from its type. The list compares rows through the GroupingItem methods, and the view reads the
 * three resource getters.
 */
package wallet.ui.services_fines.model

import com.fendatro.chili2.view.container.grouping_rv.GroupingItem

import kg.o.nurtelecom.wallet.R

data class Service(
    val type: ServiceType? = ServiceType.UNDEFINED
) : GroupingItem {
    override fun getItemType(): Int? = null

    /**
     * Any two Service rows count as the same item, so a change of type shows up only through
     * isContentsSame.
     */
    override fun isItemsSame(newItem: GroupingItem): Boolean {
        return newItem is Service
    }

    /**
     * Data-class equality compares only type, so rows with the same type have equal contents.
     */
    override fun isContentsSame(newItem: GroupingItem): Boolean {
        val newService = newItem as? Service?
        return newService != null && newService == this
    }

    /**
     * A null type and UNDEFINED both fall to else, which gives the fines title, the same as
     * MANUAL_FINES.
     */
    fun getTitleResByType(): Int = when (type) {
        ServiceType.CAR_CHECK -> R.string.carcheck_service
        ServiceType.MANUAL_FINES -> R.string.fines
        ServiceType.GRS -> R.string.grs_title
        ServiceType.OSAGO -> R.string.label_osago
        else -> R.string.fines
    }

    fun getSubTitleResByType(): Int? {
        // Only CAR_CHECK has a subtitle; callers must handle null for every other type.
        return if (type == ServiceType.CAR_CHECK) R.string.check_car else null
    }

    fun getIconResByType(): Int = when (type) {
        ServiceType.CAR_CHECK -> R.drawable.ic_carcheck
        ServiceType.MANUAL_FINES -> R.drawable.ic_manual_fines
        ServiceType.GRS -> R.drawable.ic_gov_services
        ServiceType.OSAGO -> R.drawable.ic_osago
        else -> R.drawable.ic_stub
    }
}
