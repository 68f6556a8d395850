/*
 * Holds an optional transaction type, id and requisite, all defaulting to null.
 */
package kg.o.nurtelecom.network_api.wallet.model

import java.io.Serializable

import org.parceler.Parcel

@Parcel
data class Config(
    var type: TransactionType? = null,
    var id: String? = null,
    var requisite: String ? = null
) : Serializable
