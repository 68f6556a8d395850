package welradex.chat.data.price_plan

import java.io.Serializable

/**
 * The server's record of a selected price plan, handed back to the chat as the answer: selectedId
 * names the selection (sent again when the plan is reconfigured).
 */
data class SelectedPricePlanInfo(
    val selectedId: Long? = null,
    val pricePlanId: Long? = null,
    val name: String? = null
) : Serializable
