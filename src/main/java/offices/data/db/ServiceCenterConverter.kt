/*
 * Lets Room store a ServiceCenter type as its Int value and read it back.
 */
package offices.data.db

import androidx.room.TypeConverter
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter.Type
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter.Type.OFFICE
import kg.o.nurtelecom.network_api.moy_o.model.ServiceCenter.Type.TERMINAL

class ServiceCenterConverter {

    /**
     * Any stored number other than OFFICE's value, such as 0 or 3, reads back as TERMINAL.
     */
    @TypeConverter
    fun fromValueToServiceCenterType(value: Int) =
            if (value == OFFICE.value) OFFICE else TERMINAL

    @TypeConverter
    fun fromServiceCenterTypeToValue(type: Type) = type.value
}
