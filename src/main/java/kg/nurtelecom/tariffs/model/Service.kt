/*
 * Holds one service's price, period, texts, icons and three mutable flags, and builds an HTML
 * price label from the price and period description.
 */
package kg.nurtelecom.tariffs.model

import java.util.ArrayList

data class Service(
    val id: Long? = null,
    val price: Int = 0,
    val period: Int? = null,
    val periodUnit: PeriodUnit? = null,
    val periodDescription: String? = "",

    val title: String? = "",
    val name: String? = "",
    val description: String? = "",

    var isActive: Boolean = false,
    var isConnected: Boolean = false,
    var isSelected: Boolean = false,

    val icons: ArrayList<String>? = null,
    val billingServiceUuid: String? = null,
    val rowNo: Int? = null
) {
    /**
     * A null or blank period description yields only the price markup; otherwise it follows a
     * slash, so price 100 with "month" ends in "/ month".
     */
    fun getPeriodAndPriceHtml() = if (periodDescription.isNullOrBlank())
        "$price <small><u>c</u></small>"
    else
        "$price <small><u>c</u></small> / $periodDescription"
}
