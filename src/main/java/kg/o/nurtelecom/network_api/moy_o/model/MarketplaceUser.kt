/*
 * Marketplace user profile, counted as registered only when its location is non-null.
 */
package kg.o.nurtelecom.network_api.moy_o.model

data class MarketplaceUser (
    val location: Any?,
    val msisdn: String,
    val rating: Double,
    val verified: Boolean
) {
    fun isUserAlreadyRegistered(): Boolean = location != null
}
