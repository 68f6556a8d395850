/*
 * Holds an optional list of tokens and reports whether any token is active for a wallet. A null
 * list yields false.
 */
package kg.nurtelecom.card_issuance.model

data class CardTokenStateResponse(
        val cardTokens: List<CardToken>? = null
){
        fun isContainsTokenForDevice(walletId: String): Boolean {
        return cardTokens?.any { it.hasActiveTokenForWallet(walletId) } ?: false
    }
}
