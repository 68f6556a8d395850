/*
 * Pairs two Int values, named as icon and title, with an optional list of locations.
 */
package kg.nurtelecom.card_issuance.model

import o.map.model.Location

data class CellInfo(
        var iconRes: Int,
        var title: Int,
        val list: List<Location>? = null
)
