/*
 * Holds a tariff's texts, a read-only active flag and an optional list of tariff groups; no
 * property can be reassigned.
 */
package kg.nurtelecom.tariffs.model

import java.util.ArrayList

data class Tariff(
    val id: Long? = null,

    val name: String? = "",
    val title: String? = "",
    val subtitle: String? = "",
    val description: String? = "",
    val isActive: Boolean = false,

    val items: ArrayList<TariffGroup>? = null
)
