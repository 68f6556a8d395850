/*
 * Serializable tariff icon with a name and an enabled flag, listed in SaimaTariff.
 */
package kg.nurtelecom.saima_account.domain

import java.io.Serializable

class SaimaTariffIcon(
    val icon: String,
    val name: String,
    val isEnabled: Boolean
) : Serializable
