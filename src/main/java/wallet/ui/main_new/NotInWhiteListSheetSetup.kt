/*
 * Configures a bottom sheet with an icon and a credits-unavailable message. Its primary button
 * takes its label from the credits module's resources and only dismisses the sheet.
 */
package wallet.ui.main_new

import bottom_sheet.DefaultBottomSheet
import kg.o.nurtelecom.wallet.R

internal class NotInWhiteListSheetSetup : (DefaultBottomSheet) -> Unit {
    override fun invoke(sheet: DefaultBottomSheet) {
        sheet.setIcon(R.drawable.ic_waitting_clock)
        sheet.setMessage(R.string.message_credits_unavailbale)
        sheet.setPrimaryButton(o.credits.R.string.clearly, DismissSheetClick(sheet))
    }
}
