/*
 * Callback a row uses to report which sort type was tapped.
 */
package choose_number.ui.bottom_sheet.number_type

import choose_number.model.NumberSortType

interface OnNumberTypeClick {
    fun onNumberClick(type: NumberSortType)
}
