/*
 * Formats amounts as text with space-grouped thousands and a comma decimal separator, and adds
 * currency suffixes, some of them as HTML markup. It also converts minor units to whole units by
 * dividing by 100.
 */
package storage.extension

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import storage.database.wallet.model.PaymentType

fun String.appendPaymentTypeSymbol(paymentType: PaymentType? = null): String {
    return if (paymentType == PaymentType.BONUS) "$this \u0411\u0305 " else "$this c\u0331"
}

fun Double.roundUp(): String = this.round("0.00", RoundingMode.UP)

fun Double.roundDown(): String = this.round("0.00", RoundingMode.DOWN)

/**
 * With roundUp, 1234567.891 becomes "1 234 567,90", while roundDown gives "1 234 567,89". Without
 * a rounding mode, DecimalFormat's default HALF_EVEN applies.
 */
private fun Double.round(format: String = "#.##", roundingMode: RoundingMode? = null) =
    DecimalFormat(format,
        DecimalFormatSymbols().apply {
            groupingSeparator = ' '
            decimalSeparator = ','
        }
    ).apply {
        groupingSize = 3
        isGroupingUsed = true
        if (roundingMode != null) this.roundingMode = roundingMode
    }.format(this)

fun Double.toPaymentFormat(withSmallCurrency: Boolean = true, format: String = "#.##", roundingMode: RoundingMode? = RoundingMode.HALF_UP) =
    "${round(format, roundingMode)} " + (if (withSmallCurrency) "<small><u>c</u></small>" else "<u>c</u>")

// toPaymentFormat with 2 decimal places and round up
val Double.toPaymentFormat
    get() = "${roundUp()} <small><u>c</u></small>"

// toPaymentFormat with 2 decimal places and round down
val Double.toPaymentFormatRoundDown
    get() = "${round(roundingMode = RoundingMode.DOWN)} <small><u>c</u></small>"

val Double.toSom
    get() = this / 100


/**
 * Dividing by 100.0 keeps the fraction, so 12345 gives 123.45 rather than integer division's 123.
 */
val Long.toSom
    get() = this / 100.0

val Double.toBonuses
    get() = this.toSom
