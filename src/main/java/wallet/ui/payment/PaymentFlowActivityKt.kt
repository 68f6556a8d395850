/*
 * Entry points that build a PaymentFlowActivity.Builder and run the caller's block on it, then
 * either launch the activity for a result or return the intent.
 */
@file:JvmName("PaymentFlowActivityKt")

package wallet.ui.payment

import android.app.Activity
import android.content.Context
import android.content.Intent

fun Activity.openPaymentFlow(
    builderFunction: PaymentFlowActivity.Builder.() -> Any
) = PaymentFlowActivity.Builder(this).apply { builderFunction() }.start()

fun Context.createPaymentIntent(
    builderFunction: PaymentFlowActivity.Builder.() -> Any
): Intent = PaymentFlowActivity.Builder(this).apply { builderFunction() }.createIntent()
