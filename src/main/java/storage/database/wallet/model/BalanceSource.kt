/*
 * Wraps one funding source, either a bank card or a typed balance, and derives from it an amount,
 * an identifier string and an HTML-formatted amount with currency symbol; whether cardInfo has a
 * type decides every derived value.
 */
package storage.database.wallet.model

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.io.Serializable
import org.parceler.Parcel
import storage.extension.appendPaymentTypeSymbol
import storage.extension.roundUp

/**
 * As a data class, equality covers all seven properties, the selection and blocked flags included,
 * and compares cardInfo through BankCard.equals.
 */
@Parcel
data class BalanceSource(

    var id: Long = 0,

    var type: PaymentType? = null,

    var balanceInfo: Balance? = null,

    var cardInfo: BankCard? = null,

    var isSelected: Boolean = false,

    var isSelectedForReplenishment: Boolean = false,

    var isBlocked: Boolean = false

) : Serializable {

    private val isBankCard: Boolean
        get() = cardInfo?.type != null

    private val isCreditBalance: Boolean
        get() = type == PaymentType.CREDIT_BALANCE

    val amountSom: Double
        get() {
            // Cards report 0.0 here even when balanceInfo is set.
            if (isBankCard) {
                return 0.0
            }

            if (isCreditBalance) {
                return balanceInfo?.amount ?: 0.0
            }

            return balanceInfo?.amountAsSom ?: 0.0
        }

    /**
     * A card with paymentId 5 and id "abc" gives "5:abc"; for any other source type must be set,
     * or the !! throws.
     */
    val paymentTypeId: String
        get() = if (isBankCard) "${cardInfo!!.paymentId}:${cardInfo!!.id}" else type!!.id.toString()

    val formattedAmountWithCurrency: Spanned
        get() {
            val source = amountSom
                .roundUp()
                .appendPaymentTypeSymbol(type)

            // Parsing as HTML lets markup in the built string render as styling in the returned
            // Spanned.
            return HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
}
