/*
 * Holds a credit client's personal, identity-document and address details as nullable strings, and
 * can be written with standard Java serialization.
 */
package kg.o.nurtelecom.network_api.credit.model

import java.io.Serializable

data class ClientInfo(
    val familyName: String? = "",
    val name: String? = "",
    val patronym: String? = "",
    val dateBirth: String? = null,
    val email: String? = "",
    val phone: String? = "",
    val gender: String? = "",
    val taxNumber: String? = "",
    val identityDocumentNumber: String? = "",
    val identityDocumentExpiryDate: String? = "",
    val passportIssuedBy: String? = "",
    val passportIssuedDate: String? = null,
    val region: String? = "",
    val area: String? = "",
    val city: String? = "",
    val street: String? = "",
    val building: String? = "",
    val apartment: String? = ""
) : Serializable
