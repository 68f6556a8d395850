/*
 * Room entity for one terminal or office, also marked for Parceler; every property has a default,
 * so a record can be built with no arguments.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.parceler.Parcel

@Parcel
@Entity
data class TerminalOfficesInfo(
    @PrimaryKey(autoGenerate = true)
    var idInDB: Long? = null,
    var id: Long? = null,
    var title: String? = "",
    var subtitle: String? = "",
    var location: Location? = null,
    var address: String? = "",
    var categoryId: Long? = null,
    var workTime: WorkTime? = null,
    var isOpen: Boolean? = null,
    var weekends: List<Int>? = null,
    var contacts: ContactInfo? = null,
    var terminalInfo: TerminalInfo? = null,
    var attributes: List<String> = emptyList()
) {
    /**
     * Exact string match on the CASHINOUT value; an empty attributes list gives false.
     */
    fun isCashInOutTerminal(): Boolean = attributes.contains(TerminalType.CASHINOUT.value)
}
