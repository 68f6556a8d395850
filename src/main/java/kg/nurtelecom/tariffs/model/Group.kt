/*
 * Describes a tariff service group: its display fields, how its services are laid out
 * (orientation) and chosen (mode), and a mutable, nullable services list.
 */
package kg.nurtelecom.tariffs.model

data class Group(
    val id: Long? = null,
    val type: ServiceType? = null,
    val isMandatory: Boolean? = null,
    val icon: String? = "",
    val title: String? = "",
    val description: String? = "",
    val serviceWithIcon: Boolean = false,
    val serviceWithDescription: Boolean = false,
    val isActive: Boolean = false,
    val orientation: Orientation,
    val mode: SelectionType,
    var services: ArrayList<Service>? = null,
    val priority: Int? = null,
    val rowNo: Int? = null
)
