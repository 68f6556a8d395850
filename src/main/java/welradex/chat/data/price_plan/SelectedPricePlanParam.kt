package welradex.chat.data.price_plan

import kg.nurtelecom.tariffs.model.Tariff
import java.io.Serializable

/**
 * The body of the price plan selection: the plan and, for a tunable one, its configuration.
 */
data class SelectedPricePlanParam(
    val pricePlanId: Long,
    val additionalData: Tariff? = null
) : Serializable
