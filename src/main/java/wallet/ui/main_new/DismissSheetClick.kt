/*
 * Click handler that dismisses the bottom sheet it was built with.
 */
package wallet.ui.main_new

import bottom_sheet.DefaultBottomSheet

internal class DismissSheetClick(private val sheet: DefaultBottomSheet) : (() -> Unit) {
    override fun invoke() {
        sheet.dismiss()
    }
}
