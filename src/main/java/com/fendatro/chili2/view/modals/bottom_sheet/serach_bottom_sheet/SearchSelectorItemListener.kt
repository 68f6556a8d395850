/*
 * The adapter calls this to report the id of a tapped option.
 */
package com.fendatro.chili2.view.modals.bottom_sheet.serach_bottom_sheet

interface SearchSelectorItemListener {
    fun onItemSelection(selectedId: String)
}
