/*
 * A partner record with a name, logo, type and an optional address list.
 */
package o.map.model

class PartnerInfo(var id: Int = 0, var name: String, var logoUrl: String? = "", var partnerType: String? = "", var addresses: List<PartnerAddress>?)
