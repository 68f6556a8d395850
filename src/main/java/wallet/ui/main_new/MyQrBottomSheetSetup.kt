/*
 * Configures a bottom sheet with an icon, an identification-required message and a primary button
 * whose click is handled by MyQrIdentificationClick.
 */
package wallet.ui.main_new

import bottom_sheet.DefaultBottomSheet
import kg.o.nurtelecom.wallet.R

internal class MyQrBottomSheetSetup : (DefaultBottomSheet) -> Unit {
    override fun invoke(sheet: DefaultBottomSheet) {
        sheet.setIcon(R.drawable.ic_man_with_phone)
        sheet.setMessage(R.string.my_qr_identification_required)
        sheet.setPrimaryButton(R.string.btn_label_get_identified, MyQrIdentificationClick(sheet))
    }
}
