/*
 * Click handler that launches RegistrarActivity with the "PROMO" event, using the context of the
 * sheet it holds.
 */
package wallet.ui.main_new

import bottom_sheet.DefaultBottomSheet
import registrar.ui.RegistrarActivity

internal class MyQrIdentificationClick(private val sheet: DefaultBottomSheet) : (() -> Unit) {
    override fun invoke() {
        RegistrarActivity.startWithEvent(sheet.requireContext(), "PROMO")
    }
}
