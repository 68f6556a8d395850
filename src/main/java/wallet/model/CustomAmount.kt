/*
 * Summary item whose title shows desc and whose subtitle stays blank.
 */
package wallet.model

import interfaces.NavigableSummary

data class CustomAmount(val value: Int, val desc: String) : NavigableSummary {
    override val title get() = desc
    override val subtitle get() = ""
}
