/*
 * Renders one phone-number suggestion row. The title strips a leading 996, bolds digits that match
 * the search input, groups the digits in threes and then puts "+996 " back in front; the subtitle
 * joins the title-cased category with the formatted price. The click listener set in create reads
 * numberSuggestion only when the row is tapped, so it reports whichever suggestion was last bound
 * to this reused holder.
 */
package choose_number.ui

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import choose_number.model.NumberSuggestion
import choose_number.ui.databinding.ItemChooseNumberBinding

import core.extension.addSomSymbol
import extensions.gone
import extensions.setOnSingleClickListener
import extensions.visible

import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class ChooseNumberVH(
    private val vb: ItemChooseNumberBinding
) : RecyclerView.ViewHolder(vb.root) {

    companion object {
        fun create(parent: ViewGroup, chooseNumberListener: ChooseNumberListener): ChooseNumberVH {
            val vb = ItemChooseNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val vh = ChooseNumberVH(vb)
            vh.itemView.setOnSingleClickListener {
                chooseNumberListener.onNumberClick(vh.numberSuggestion)
            }
            return vh
        }
    }

    /**
     * Set by bind and read by the click listener from create.
     */
    lateinit var numberSuggestion: NumberSuggestion

    @SuppressLint("SetTextI18n")
    fun bind(isLast: Boolean, changeNumberSuggestion: NumberSuggestion, currentSearchingNumber: String?) {
        vb.apply {
            numberSuggestion = changeNumberSuggestion
            // Only a leading "996" is removed; a number without it is kept whole.
            val phoneNumber = changeNumberSuggestion.phone.removePrefix("996")
            val spannablePhoneNumber = SpannableStringBuilder(phoneNumber)
            // Bolding runs before the spaces are added, so patterns match unbroken digit runs; the
            // spans then shift with the text as spaces are inserted.
            makeSearchingDigitsBold(currentSearchingNumber, spannablePhoneNumber)
            addSpaceEveryThreeDigits(spannablePhoneNumber)
            spannablePhoneNumber.insert(0, "+996 ")

            // For example, "GOLD" becomes "Gold".
            val category = changeNumberSuggestion.category.lowercase().replaceFirstChar {
                it.titlecase()
            }
            tvSubtitle.text = "$category - ${getPriceWithSeparators(changeNumberSuggestion.price)}".addSomSymbol
            tvTitle.text = spannablePhoneNumber
            // The last row hides its divider, so no line is drawn under the final item.
            if (isLast) divider.gone() else divider.visible()
        }
    }

    private fun getPriceWithSeparators(price: Double): String {
        val formatter = (NumberFormat.getInstance(Locale.US) as DecimalFormat)
        formatter.applyPattern(getPricePattern(price))
        // The US locale uses commas for grouping, which become spaces: 1234567.5 gives "1 234
        // 567.50".
        return formatter.format(price).replace("[,]".toRegex(), " ")
    }

    private fun addSpaceEveryThreeDigits(spannablePhoneNumber: SpannableStringBuilder) {
        // The range is fixed from the starting length, and each insert pushes later digits one
        // place right, hence step 4: for "555123456" spaces go in at 3 and then 7, giving "555 123
        // 456".
        for (digitIndex in 3 until spannablePhoneNumber.length step 4) {
            spannablePhoneNumber.insert(digitIndex, " ")
        }
    }

    private fun makeSearchingDigitsBold(
        currentSearchingNumber: String?,
        spannablePhoneNumber: SpannableStringBuilder
    ) {
        // The search text is split on "?", and each piece becomes the regex "(piece)+", so
        // repeated runs of a piece bold as one span; "55?12" bolds runs of "55" and runs of "12".
        currentSearchingNumber?.split("?")?.forEach { searchingDigitPattern ->
            val pattern = "($searchingDigitPattern)+".toRegex()
            val matches = pattern.findAll(spannablePhoneNumber)
            matches.forEach { matchResult ->
                spannablePhoneNumber.setSpan(StyleSpan(Typeface.BOLD), matchResult.range.first,
                    matchResult.range.last+1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private fun getPricePattern(price: Double): String {
        // Prices with a fraction get two decimals and whole prices get none: 500.0 gives "500".
        return if (price % 1 != 0.0) {
            "#,###.00"
        } else {
            "#,###"
        }
    }
}
