/*
 * District entry from getDistricts, which, unlike ActivityType, is not Serializable.
 */
package patent.network.model

data class District(
    var id: Long? = null,
    var code: String = "",
    var name: String = "",
    var parentId: Long? = null,
    var region: Long? = null,
    var isFinalElement: Boolean? = null
)
