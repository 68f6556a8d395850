/*
 * Header builders get resources and loose values through initHeaderVars, then produce a
 * PaymentHeaderValue from create.
 */
package wallet.ui.payment

import android.content.res.Resources

import wallet.ui.payment.interfaces.PaymentHeaderValue

interface PaymentHeaderCreator {

    fun initHeaderVars(res: Resources, vararg vars: Any?)

    fun create(): PaymentHeaderValue
}
