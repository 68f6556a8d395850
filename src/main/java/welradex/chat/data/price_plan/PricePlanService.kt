/*
 * One service entry; every field is nullable, so PricePlanService() is valid.
 */
package welradex.chat.data.price_plan

import java.io.Serializable

data class PricePlanService(
    val price: Int? = null,
    val icon: String? = null,
    val title: String? = null,
    val rowNo: Int? = null,
) : Serializable
