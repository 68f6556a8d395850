/*
 * Pairs one row orientation with a list of services; both are required.
 */
package welradex.chat.data.price_plan

import java.io.Serializable

data class PricePlanConfig(
    val orientation: PricePlanServiceRowOrientation,
    val services: List<PricePlanService>
) : Serializable
