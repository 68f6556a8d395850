/*
 * Room entity and Parceler model for one payment source: a bank card when cardInfo is set,
 * otherwise a balance held in the embedded Balance. Most methods branch on isBankCard, reading
 * card fields for cards and balance fields for the rest. Amounts are in som, except in the
 * month-limit check, which takes tiyin.
 */
package storage.database.wallet.model

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable
import org.parceler.Parcel
import storage.extension.appendPaymentTypeSymbol
import storage.extension.roundUp

@Parcel
@Entity(tableName = "payment_source")
data class PaymentSource(

    @PrimaryKey
    var id: Long = 0,

    var type: PaymentType? = null,

    @Embedded
    var balanceInfo: Balance? = null,

    @ColumnInfo(name = "card_info")
    var cardInfo: BankCard? = null,

    @ColumnInfo(name = "is_selected")
    var isSelected: Boolean = false,

    @ColumnInfo(name = "is_selected_for_replenishment")
    var isSelectedForReplenishment: Boolean = false
) : Serializable {

    /**
     * Only DEMIR_CARD has a 50 som minimum; other types, and a null type, have none.
     */
    fun getMinPaymentSom(): Double {
        return if (type == PaymentType.DEMIR_CARD) {
            50.0
        } else {
            0.0
        }
    }

    /**
     * Cards report 0.0, and a non-card source without balanceInfo throws here.
     */
    fun getAmountSom(): Double = if (isBankCard()) {
        0.0
    } else {
        balanceInfo!!.amountAsSom
    }

    // Bank cards are identified as "paymentId:cardId", other sources by the type id
    fun getPaymentTypeId(): String {
        return if (isBankCard()) {
            "${cardInfo!!.paymentId}:${cardInfo!!.id}"
        } else {
            "${type!!.id}"
        }
    }

    fun isBankCard(): Boolean {
        return cardInfo != null
    }

    fun getFormattedAmountWithCurrency(): Spanned {
        return HtmlCompat.fromHtml(
            getAmountSom()
                .roundUp()
                .appendPaymentTypeSymbol(type),
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            null,
            null
        )
    }

    fun isBonus(): Boolean {
        return type == PaymentType.BONUS
    }

    /**
     * Unlike getAmountSom, a missing balanceInfo gives 0.0 here instead of throwing.
     */
    fun getCommission(): Double {
        return if (isBankCard()) {
            cardInfo!!.commission
        } else {
            balanceInfo?.commission ?: 0.0
        }
    }

    /**
     * Cards always pass; a balance of 100.0 passes an amount of 100.0 but fails 100.01.
     */
    fun haveSufficientBalance(amount: Double): Boolean {
        return if (isBankCard()) {
            true
        } else {
            amount <= getAmountSom()
        }
    }

    fun getCardName(): String? {
        return cardInfo?.name
    }

    // Only plain balances carry a monthly limit; cards and bonuses never exceed it
    fun isExceedsMonthLimit(amountTiyin: Long): Boolean {
        if (isBankCard() || isBonus()) {
            return false
        }
        // Without a Balance no limit applies, and an amount equal to the limit still passes.
        val limit = balanceInfo?.limit ?: return false
        return limit < amountTiyin
    }
}
