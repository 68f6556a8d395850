/*
 * Formats money amounts held as Double or Int into display strings, and converts between whole
 * units and hundredths by a factor of 100. round builds a DecimalFormat with space grouping and
 * comma decimals, which the bonus and rounding-up helpers use. The balance and payment formats
 * instead pass a fixed pattern and rounding mode to toPaymentFormat.
 */
package core.extension

import android.text.Spanned
import androidx.core.text.HtmlCompat
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import storage.extension.toPaymentFormat

val Double.toBalanceFormat get() = this.toPaymentFormat(false, "0.00", RoundingMode.DOWN)
val Int.addSomSymbol: Spanned
    get() = HtmlCompat.fromHtml("$this <small><u>c</u></small>", HtmlCompat.FROM_HTML_MODE_LEGACY)
val Double.toBonusFormat
        get() = round("0.00", RoundingMode.HALF_UP).addBonusSymbol
val String.addSomSymbol: Spanned
    get() = HtmlCompat.fromHtml("$this <small><u>c</u></small>", HtmlCompat.FROM_HTML_MODE_LEGACY)

// "Б" with a combining overline
val String.addBonusSymbol: String
    get() = "$this \u0411\u0305"

/**
 * Example: 1234567.891 with "0.00" and HALF_UP gives "1 234 567,89". If roundingMode is null,
 * DecimalFormat keeps its default HALF_EVEN mode.
 */
fun Double.round(format: String = "#.##", roundingMode: RoundingMode? = null): String {
    val symbols = DecimalFormatSymbols()
    symbols.groupingSeparator = ' '
    symbols.decimalSeparator = ','
    val decimalFormat = DecimalFormat(format, symbols)
    decimalFormat.groupingSize = 3
    decimalFormat.isGroupingUsed = true
    if (roundingMode != null) decimalFormat.roundingMode = roundingMode
    return decimalFormat.format(this)
}

fun Double.roundUp(format: String = "0.00"): String = round(format, RoundingMode.UP)

/**
 * The value is divided by 100 before rounding up, so 12301.5 becomes 123.015 and then "123,02".
 */
fun Double.toSomRoundingUp(): String = (this / 100).roundUp()

/**
 * Dividing by 100.0 keeps the fraction, so 150 gives 1.5 and then "1,50".
 */
fun Int.toSomRoundingUp(): String = (this / 100.0).roundUp()

fun Double.toPaymentFormatWithRounding(withSmallCurrency: Boolean = true): String =
    this.toPaymentFormat(withSmallCurrency, "0.00", RoundingMode.UP)

/**
 * Both forms round to the nearest hundredth unit, so 12.34 becomes 1234. The function returns a
 * Long for amounts beyond the Int range.
 */
val Double.toTiyin: Int
    get() = (this * 100).roundToInt()

fun Double.toTiyin(): Long = (this * 100).roundToLong()

val Double.toSom: Double
    get() = this / 100
