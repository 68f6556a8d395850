package bottom_sheet

/**
 * One button of SimpleBottomSheet; onClickAction gets the sheet, which it may dismiss.
 */
class SimpleBottomSheetButton(
    val title: String?,
    val type: SimpleBottomSheetButtonType,
    val onClickAction: (SimpleBottomSheet) -> Unit
)

enum class SimpleBottomSheetButtonType {
    SIMPLE, ACCENT
}
