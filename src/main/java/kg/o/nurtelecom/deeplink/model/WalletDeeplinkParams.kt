/*
 * Adds sum, req and a raw id string to the base query parameters.
 */
package kg.o.nurtelecom.deeplink.model

import android.net.Uri

class WalletDeeplinkParams(uri: Uri): DeeplinkParams(uri) {
    val sum: Int? = uri.getQueryParameter("sum")?.toIntOrNull()
    val requisite: String? = uri.getQueryParameter("req")
    /**
     * Unlike the inherited Long id, this keeps non-numeric id values.
     */
    val stringId: String? = uri.getQueryParameter("id")
}
