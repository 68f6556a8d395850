/*
 * Shows a phone number as four space-separated parts (a code, a three-character prefix and two
 * three-character blocks) and lets callers set it whole, set only the prefix, or fill and clear
 * digits one at a time. Every change rebuilds the string and notifies the single listener when it
 * differs from the shown text. It then displays the string, coloring the prefix only while it
 * still holds the placeholder.
 */
package kg.o.nurtelecom.ui.custom

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.content.ContextCompat
import kg.o.nurtelecom.R

class PhoneNumberView : TextView {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {

        updateText()
    }

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : this(
        context, attrs, defStyle, 0
    )

    private val prefixColor = ContextCompat.getColor(context, R.color.phone_prefix)

    private val colorSpan = ForegroundColorSpan(prefixColor)

    val phone
        get() = "$code $prefix $block1 $block2"

    private val spannablePhone
        get() = SpannableString(phone).decoratedPrefix()

    private var code: String = "+996"

    private var prefix: String = "XXX"

    private var block1: String = "___"

    private var block2: String = "___"

    /**
     * Expects the layout "+996 555 123 456": indexes 0..4 give the code, 5..8 the prefix, 9..12
     * the first block and everything from 13 the second block; a shorter string makes substring
     * throw.
     */
    fun setFullNumber(phoneNumber: String) {
        code = phoneNumber.substringCode()
        prefix = phoneNumber.substringPrefix()
        block1 = phoneNumber.substringFirstBlockFromFullNumber()
        block2 = phoneNumber.substringLastBlockFromFullNumber()
        updateText()
    }

    fun setPrefix(prefix: Int) {
        this.prefix = prefix.toString()
        updateText()
    }

    /**
     * Fills the first underscore across both blocks, so "12____" plus 3 becomes "123___"; when no
     * underscore is left the number stays the same.
     */
    fun addDigit(digit: Int) {
        updateDigits(replaceWithDigit(block1 + block2, digit))
    }

    fun removeDigit() {
        updateDigits(replaceWithUnderscore(block1 + block2))
    }

    private var onChanged: ((phone: String) -> Unit) = {}

    /**
     * Replaces any earlier listener rather than adding a second one.
     */
    fun addOnChangeListener(action: ((phone: String) -> Unit)) {
        onChanged = action
    }

    private fun updateDigits(digits: String) {
        block1 = digits.substringFirstBlock()
        block2 = digits.substringLastBlock()
        updateText()
    }

    private fun updateText() {
        // Compares against the text still on screen before it is replaced, so the listener fires
        // only when the number actually changes.
        if (phone != text.toString()) {
            onChanged(phone)
        }
        text = if (isPrefixKnown) {
            "$phone"
        } else {
            spannablePhone
        }
    }

    private val isPrefixKnown: Boolean
        get() {
            return !prefix.contains("XXX")
        }

    private fun replaceWithDigit(digits: String, digit: Int): String {
        return digits.replaceFirst('_', Character.forDigit(digit, 10))
    }

    // Replaces the last entered digit with an underscore
    private fun replaceWithUnderscore(digits: String): String {
        // Reversing makes the first digit found the rightmost one, so "123___" becomes "12____";
        // with no digits the string is unchanged.
        return digits.reversed().replaceFirst("""\d""".toRegex(), "_").reversed()
    }

    private fun String.substringCode(): String = substring(0, 4)

    private fun String.substringPrefix(): String = substring(5, 8)

    private fun String.substringFirstBlockFromFullNumber(): String = substring(9, 12)

    private fun String.substringLastBlockFromFullNumber(): String = substring(13)


    private fun String.substringFirstBlock(): String = substring(0, 3)

    private fun String.substringLastBlock(): String = substring(3)


    private fun Spannable.decoratedPrefix(): Spannable {
        // Positions 5 to 8 cover the prefix slot in "+996 XXX ___ ___", so the color lands exactly
        // on the placeholder.
        setSpan(colorSpan, 5, 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

}
