/*
 * Wraps a service category together with a drawable resource id for its icon, and picks that icon
 * from the category id when the object is constructed. The mapping runs from the init block, so
 * the icon always reflects the category rather than the value passed in. Ids are compared against
 * the ServiceId constants, and any id without its own branch gets a fallback icon.
 */
package kg.o.nurtelecom.model

import kg.o.nurtelecom.R
import kg.o.nurtelecom.model.ServiceId.CALL_MANAGEMENT
import kg.o.nurtelecom.model.ServiceId.EDUCATION
import kg.o.nurtelecom.model.ServiceId.FOR_INTERNET
import kg.o.nurtelecom.model.ServiceId.INFO_FUN
import kg.o.nurtelecom.model.ServiceId.LOW_BALANCE
import kg.o.nurtelecom.model.ServiceId.MOBILE_SALARY
import kg.o.nurtelecom.model.ServiceId.OTHER_SERVICES
import kg.o.nurtelecom.model.ServiceId.OTV
import kg.o.nurtelecom.model.ServiceId.OUT_CALL
import kg.o.nurtelecom.model.ServiceId.PHONE_MANAGEMENT
import kg.o.nurtelecom.model.ServiceId.ROAMING
import kg.o.nurtelecom.model.ServiceId.SPORT
import kg.o.nurtelecom.model.ServiceId.SUPERHYPE
import kg.o.nurtelecom.model.ServiceId.YANDEX_PLUS
import org.parceler.Parcel
import storage.database.lk.model.ServiceCategory

@Parcel
data class ServiceCategoryComposition(
        val category: ServiceCategory = ServiceCategory(),
        var icon: Int = 0
) {
    /**
     * Runs after both properties are initialised, so it overwrites whatever icon the constructor
     * received.
     */
    init {
        setIconId()
    }

    private fun setIconId() {
        // Returns the first branch whose constant equals the id; unmatched ids, including any id
        // absent from ServiceId, fall to the else icon.
        icon = when (category.id) {
            PHONE_MANAGEMENT -> R.drawable.ic_phone_management
            CALL_MANAGEMENT -> R.drawable.ic_calls_control
            OTHER_SERVICES -> R.drawable.ic_other
            MOBILE_SALARY -> R.drawable.ic_salary
            OTV -> R.drawable.ic_otv
            FOR_INTERNET -> R.drawable.ic_for_internet
            LOW_BALANCE -> R.drawable.ic_low_balance
            // EL_MEKTEP_CATEGORY has the same value, 275, so that category also lands here and
            // gets ic_service_edu.
            EDUCATION -> R.drawable.ic_service_edu
            SUPERHYPE -> R.drawable.ic_superhype
            OUT_CALL -> R.drawable.ic_calls_out
            INFO_FUN -> R.drawable.ic_info_fun
            ROAMING -> R.drawable.ic_roaming
            SPORT -> R.drawable.ic_sport
            YANDEX_PLUS -> R.drawable.ic_yandex_plus
            else -> R.drawable.ic_call_o
        }
    }
}
