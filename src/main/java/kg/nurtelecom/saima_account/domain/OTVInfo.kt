/*
 * Serializable holder of login, password, name and short description; only login can be
 * reassigned.
 */
package kg.nurtelecom.saima_account.domain

import java.io.Serializable

class OTVInfo(
    var login: String?,
    val password: String?,
    val name: String?,
    val shortDesc: String?,
) : Serializable
