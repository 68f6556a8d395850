/*
 * Holds contact details, district id, object name and address, activity type id, a start date as
 * text and a day count.
 */
package patent.network.model

data class Requisite(
        var id: Long? = null,
        var pin: String? = null,
        var phone: String? = null,
        var email: String? = null,
        var districtId: Long? = null,
        var objectName: String? = null,
        var objectAddress: String? = null,
        var activityType: Long? = null,
        var dateFrom: String = "",
        var daysCount: Int? = null
)
