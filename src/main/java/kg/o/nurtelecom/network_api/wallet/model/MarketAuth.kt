/*
 * Holds one required guid and, unlike the other models, is not Serializable.
 */
package kg.o.nurtelecom.network_api.wallet.model

data class MarketAuth(
    val guid: String,
)
