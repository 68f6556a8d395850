/*
 * Read-only tariff with cost, icons, rules, and internet and OTV details, made Serializable so it
 * can be passed whole.
 */
package kg.nurtelecom.saima_account.domain

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * The JSON key package, a Kotlin keyword, fills internet_package.
 */
class SaimaTariff(
    val id: Long,
    val name: String,
    val desc: String?,
    val shortDesc: String?,
    val cost: Int,
    val date_debiting_funds: String?,
    val isConnected: Boolean,
    val switchCost: Double,
    val icons: List<SaimaTariffIcon>?,
    val rules: List<SaimaTariffRule>?,
    @SerializedName("package")
    val internet_package: InternetPackage?,
    val otv: OTVInfo?,
    val connectionSpeed: String,
    val otvTariffId: Long
) : Serializable
