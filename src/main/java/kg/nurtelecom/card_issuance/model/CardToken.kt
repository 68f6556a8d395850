/*
 * Describes one card token whose fields are all nullable with defaults, so an empty instance can
 * be built and filled in later, and checks the token against a wallet ID.
 */
package kg.nurtelecom.card_issuance.model

import java.io.Serializable
import org.parceler.Parcel

@Parcel
data class CardToken(
    val tokenRequestorID: Long? = null,
    val tokenReferenceID: String? = null,
    val panReferenceID: String? = null,
    val clientWalletAccountID: String? = null,
    val tokenType: TokenTypes? = null,
    val tokenStatus: TokenStatus? = null,
    val lastFourOfPAN: String? = null,
    val deviceInformation: DeviceInformation? = null
) : Serializable {

    fun isTokenizedForWallet(walletId: String): Boolean {
        return clientWalletAccountID == walletId
    }

    fun hasActiveTokenForWallet(walletId: String): Boolean {
        // A token whose wallet ID matches but whose status is null or anything other than ACTIVE
        // counts as not active.
        return isTokenizedForWallet(walletId) && tokenStatus== TokenStatus.ACTIVE
    }
}
