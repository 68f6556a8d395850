/*
 * Serializable record pairing a required phone number with an optional name and avatar and a
 * wallet flag.
 */
package storage.database.wallet.model

import java.io.Serializable

data class PhoneNumber(var name: String? = null,
                       var phoneNumber: String,
                       var haveEWallet: Boolean = false,
                       var avatar: String? = null) : Serializable
