/*
 * Describes a support contact for Parceler, with every constructor property given a default.
 */
package storage.database.wallet.model

import org.parceler.Parcel

@Parcel
data class OnlineSupportInfo(
    val type: String? = null,
    val account: String = "",
    val title: String? = null,
    val icon: String? = null,
    val action: String? = null,
    var updatedTimestamp: Long = 0
)
