/*
 * Declares inject overloads for the four tips screens. PaymentFlowComponent extends this
 * interface, so the same methods are also available there.
 */
package wallet.di.components.payment

import wallet.ui.payment.tips.TipsPaymentResultFragment
import wallet.ui.payment.tips.confirmation.TipsConfirmPaymentFragment
import wallet.ui.payment.tips.input.TipsAmountPaymentFragment
import wallet.ui.payment.tips.sms_confirmation.TipsSMSConfirmationFragment

interface TipsComponent {

    fun inject(fragment: TipsPaymentResultFragment)

    fun inject(fragment: TipsConfirmPaymentFragment)

    fun inject(fragment: TipsAmountPaymentFragment)

    fun inject(fragment: TipsSMSConfirmationFragment)
}
