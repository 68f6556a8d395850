/*
 * Keys for the Endpoint qualifier; WALLET is the only constant here.
 */
package wallet.di

enum class URL {
    WALLET
}
