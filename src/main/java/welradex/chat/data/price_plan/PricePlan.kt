/*
 * One price plan: only ppId is required, and all other fields default to null.
 */
package welradex.chat.data.price_plan

import java.io.Serializable

data class PricePlan(
    val ppId: Long,
    val ppName: String? = null,
    val pricePlanParamModels: List<PricePlanParamModels>? = null,
    val detailUrl: String? = null,
    val pricePlanType: PricePlanType? = null,
) : Serializable
