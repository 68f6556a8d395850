/*
 * Holds serializable, nullable navigation flags and a card identifier, defaulting to false and
 * empty.
 */
package wallet.ui.payment.model

import java.io.Serializable

data class ElcartNavigation(
    val isElcartTopUp: Boolean? = false,
    val isElcartWithdraw: Boolean? = false,
    val cardUUID: String? = ""
): Serializable
