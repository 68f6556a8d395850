/*
 * Pairs a required paramType with an optional string value that defaults to null.
 */
package welradex.chat.data.price_plan

import java.io.Serializable

data class PricePlanParamModels(
    val paramType: Long,
    val paramValue: String? = null,
) : Serializable
