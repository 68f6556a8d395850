package com.fendatro.chili2.view.modals.bottom_sheet

/**
 * The look of a button of the action sheet: a plain action, or the accented one (such as cancel).
 */
enum class ActionBottomSheetButtonType {
    SIMPLE, ACCENT
}
