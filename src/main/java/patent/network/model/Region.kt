/*
 * Pairs a nullable region id with a name that defaults to empty.
 */
package patent.network.model

data class Region(
        var id: Long? = null,
        var name: String = ""
)
