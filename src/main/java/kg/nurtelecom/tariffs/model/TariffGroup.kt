/*
 * Holds a tariff group's title, nested groups, billing id and row number, plus three flags that
 * stay mutable, unlike the read-only flag on Tariff.
 */
package kg.nurtelecom.tariffs.model

import java.util.ArrayList

data class TariffGroup(
    val id: Long? = null,
    val title: String? = "",
    var isActive: Boolean = false,
    var isSelected: Boolean = false,
    var isConnected: Boolean = false,

    val groups: ArrayList<Group>? = null,

    val billingPpId: Long? = null,
    val rowNo: Int? = null
)
