/*
 * Single callback that receives the NumberSuggestion whose row was clicked.
 */
package choose_number.ui

import choose_number.model.NumberSuggestion

interface ChooseNumberListener {
    fun onNumberClick(number: NumberSuggestion)
}
