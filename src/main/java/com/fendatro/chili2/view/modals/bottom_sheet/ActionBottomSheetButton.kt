package com.fendatro.chili2.view.modals.bottom_sheet

/**
 * A button of the action sheet. [onClick] runs on the sheet, which it gets both as its receiver and
 * as its argument, so that it can close it.
 */
class ActionBottomSheetButton(
    val text: String,
    val type: ActionBottomSheetButtonType,
    val onClick: ActionBottomSheet.(ActionBottomSheet) -> Unit,
)
