/*
 * One parameter keyed by a required paramType; all other fields default to null.
 */
package welradex.chat.data.price_plan

import java.io.Serializable

data class PricePlanParam(
    val paramType: Long,
    val paramIconUrl: String? = null,
    val paramName: String? = null,
    val paramOrderPosition: Int? = null,
    val paramDefaultValue: String? = null
) : Serializable
