/*
 * A card that shows a title, a formatted balance and a refill button. Each of the three
 * constructors runs setupView after the binding property is inflated, so the card's elevation,
 * corner radius, background colour and tinted refill icon are set whichever way the view is built.
 * Callers then supply the title, the balance and the refill action.
 */
package core.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat
import core.extension.setColoredDrawable
import core.extension.setOnSingleClickListener
import core.extension.toBalanceFormat
import extensions.color
import kg.o.nurtelecom.core.R
import kg.o.nurtelecom.core.databinding.ViewBalanceBinding

class BalanceView : CardView {

    val binding: ViewBalanceBinding =
            ViewBalanceBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : super(context) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setupView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setupView()
    }


    private fun setupView() {
        cardElevation = 0f
        radius = resources.getDimension(R.dimen.card_corner_radius)
        setCardBackgroundColor(context.color(R.color.white_1_black_3))
        binding.icRefill.setColoredDrawable(R.drawable.ic_add_magento_24dp, R.attr.highlightedIconColor)
    }

    /**
     * The default action does nothing, so a tap on the refill row is ignored until an action is
     * passed in.
     */
    fun setOnRefillClickListener(action: (() -> Unit) = {}) {
        binding.rlRefill.setOnSingleClickListener { action() }
    }

    /**
     * A null value leaves the balance shown before. Other values are formatted by toBalanceFormat
     * and then parsed as HTML, so markup in that string is shown as styling.
     */
    fun setBalance(value: Double?) {
        value?.let {
            binding.tvBalance.text =
                    HtmlCompat.fromHtml(it.toBalanceFormat, HtmlCompat.FROM_HTML_MODE_LEGACY)
        }
    }

    fun setTitle(value: String) {
        binding.tvTitle.text = value
    }
}
