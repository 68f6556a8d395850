/*
 * Wraps a single invoice id, read by Gson from the invoice_id key.
 */
package kg.o.nurtelecom.network_api.wallet.model

import com.google.gson.annotations.SerializedName

data class UniversalInvoice(
    @SerializedName("invoice_id")
    val invoiceId: String
)
