/*
 * Launch arguments, made Serializable so the contract can store them as one Intent extra.
 */
package o.credits.new_ui

import java.io.Serializable
import o.credits.model.CreditApplicationInfo

data class ProcessFlowActivityInputArgs(
    val processFlowType: CreditProcessFlowType? = null,
    val isIdentified: Boolean = false,
    val applicationInfo: CreditApplicationInfo? = null,
): Serializable
