/*
 * Serializable location record with its identifiers, zone, type and status; every field is
 * nullable and mutable.
 */
package kg.nurtelecom.saima_account.domain

import java.io.Serializable

data class LocationData(
    var searchId: Long? = null,
    var locationZone: LocationZone? = null,
    var id: Long? = null,
    var name: String? = null,
    var fullName: String? = null,
    var userSideId: Long? = null,
    var userSideParentId: Long? = null,
    var type: LocationType? = null,
    var locationStatus: LocationStatus? = null
) : Serializable {
    /**
     * Returns only the name, or an empty string when the name is null, so any text built through
     * toString shows just the name.
     */
    override fun toString(): String {
        return name ?: ""
    }
}
