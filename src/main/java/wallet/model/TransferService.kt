/*
 * Holds an icon and a name, both empty by default.
 */
package wallet.model

data class TransferService (
    var icon: String = "",
    var name: String = "",
)
