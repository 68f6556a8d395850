/*
 * Serializable tariff rule of icon, name and description, listed in SaimaTariff.
 */
package kg.nurtelecom.saima_account.domain

import java.io.Serializable

class SaimaTariffRule(
    val icon: String,
    val name: String,
    val desc: String
) : Serializable
