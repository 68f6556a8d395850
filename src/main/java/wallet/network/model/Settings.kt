/*
 * Holds one nullable flag that stays null until it is set.
 */
package wallet.network.model

class Settings(

    var isEWalletSearchable: Boolean? = null
)
