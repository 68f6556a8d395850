/*
 * Builds a payment intent from a deeplink's type and id, choosing the transaction, catalog or
 * unpaid-bill flow; any other type, or a null or empty id, yields null.
 */
package kg.o.nurtelecom.deeplink.old_handlers

import android.content.Context
import android.content.Intent
import core.extension.toSom
import wallet.ui.payment.createPaymentIntent

internal class PaymentParser(context: Context) : DeepLinkParser(context) {

    override fun parse(): Intent? {
        var paymentIntent: Intent? = null

        // The id!! calls below depend on this check.
        if (!id.isNullOrEmpty())
            when (type) {

                PaymentPath.TRANSACTION -> {
                    paymentIntent = context.createPaymentIntent { transaction(id!!) }
                }
                PaymentPath.CATALOG -> {
                    val requisite = uri?.getQueryParameter("requisite")
                    val sum = uri?.getQueryParameter("sum")?.toIntOrNull()
                    val serviceId = id?.toLongOrNull()
                    // All three values must be present and parse:
                    // type=catalog&id=42&requisite=555&sum=100 opens service 42 with requisite 555
                    // and sum 100, while sum=abc or a blank requisite leaves the intent null.
                    if (!requisite.isNullOrBlank() && sum != null && serviceId != null)
                        paymentIntent = context.createPaymentIntent {
                            // A non-numeric id leaves the intent null.
                            service(serviceId)
                            details(requisite, sum.toSom)
                        }
                }
                PaymentPath.UNPAID_BILLS -> {
                    paymentIntent = context.createPaymentIntent { invoice(id!!) }
                }
            }

        return paymentIntent
    }

    /**
     * Values expected in the type query parameter; UNPAID_BILLS matches the string unpaid_bill.
     */
    object PaymentPath {
        const val TRANSACTION = "transaction"
        const val CATALOG = "catalog"
        const val UNPAID_BILLS = "unpaid_bill"

    }

}
