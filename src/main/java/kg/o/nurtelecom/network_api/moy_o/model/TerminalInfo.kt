/*
 * Parcel-annotated data holder for a terminal's type, client phone, lists, cash-out limit and
 * description.
 */
package kg.o.nurtelecom.network_api.moy_o.model

import android.text.Spanned
import org.parceler.Parcel
import storage.extension.toPaymentFormat

@Parcel
data class TerminalInfo(
    var terminalType : TerminalType? = null,
    var clientPhone : String? = null,
    var attributes : MutableList<String>? = null,
    var maxCashOut: Long? = 0L,
    var description: String? = "",
    var availableDenominations : List<DenominationType>? = null
) {

    /**
     * Passes the decimal text of maxCashOut to toPaymentFormat; for example, 5000 becomes "5000".
     */
    val maxCashOutAmountFormatted: Spanned
        get() = maxCashOut.toString().toPaymentFormat

}
