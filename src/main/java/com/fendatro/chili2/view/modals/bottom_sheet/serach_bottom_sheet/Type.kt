package com.fendatro.chili2.view.modals.bottom_sheet.serach_bottom_sheet

/**
 * The kind of a row of the search selector list; [value] is its view type.
 */
internal enum class Type(val value: Int) {
    HEADER(0), ITEM(1)
}
