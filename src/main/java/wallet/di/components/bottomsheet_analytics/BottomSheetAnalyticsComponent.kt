/*
 * Declares inject overloads for three bottom sheets, two from the payment package and one from
 * subscriptions. The compiler chooses among them by the argument's static type.
 */
package wallet.di.components.bottomsheet_analytics

import kg.nurtelecom.subscriptions.ui.payment_source.PaymentSourceSelectorBottomSheet

import wallet.ui.payment.bottom_sheets.PaymentInfoBottomSheet
import wallet.ui.payment.bottom_sheets.PaymentSourceBottomSheet

interface BottomSheetAnalyticsComponent {
    fun inject(bottomSheet: PaymentSourceBottomSheet)
    fun inject(bottomSheet: PaymentInfoBottomSheet)
    fun inject(bottomSheet: PaymentSourceSelectorBottomSheet)
}
