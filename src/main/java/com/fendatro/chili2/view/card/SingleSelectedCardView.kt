package com.fendatro.chili2.view.card

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.text.HtmlCompat
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewSingleSelectedCardBinding

/**
 * A card of a single-choice row: a title, a value and an icon that is a plus while unselected and
 * a clear mark once selected. A selected card is drawn in its colour.
 */
class SingleSelectedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.singleSelectedCardViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CardViewStyle_SingleSelectedCard,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb = ChiliViewSingleSelectedCardBinding.inflate(LayoutInflater.from(context), this, true)
    private var color: Int = Color.TRANSPARENT

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SingleSelectedCardView, defStyleAttr, defStyleRes).run {
            vb.tvTitle.text = getText(R.styleable.SingleSelectedCardView_title)
            vb.tvValue.text = getText(R.styleable.SingleSelectedCardView_value)
            recycle()
        }
        reset()
    }

    /** [color] is a colour string such as "#FF9800". */
    fun setupColor(color: String) {
        this.color = runCatching { Color.parseColor(color) }.getOrDefault(Color.TRANSPARENT)
    }

    fun setTitleText(text: String) {
        vb.tvTitle.text = text
    }

    fun setValueHtml(html: String) {
        vb.tvValue.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    fun setSelected() {
        vb.clView.setBackgroundColor(color)
        vb.ivActionIcon.setImageResource(R.drawable.chili_ic_clear)
    }

    fun reset() {
        vb.clView.setBackgroundResource(R.drawable.chili_card_rounded_border)
        vb.ivActionIcon.setImageResource(R.drawable.chili_ic_simple_plus)
    }

    fun setActive() {
        vb.ivActionIcon.setImageResource(R.drawable.chili_ic_checkmark)
    }

    fun setUnavailable(isUnavailable: Boolean) {
        alpha = if (isUnavailable) 0.5f else 1f
        isEnabled = !isUnavailable
    }

    fun setOnIconClickListener(onClick: () -> Unit) {
        vb.ivActionIcon.setOnClickListener { onClick() }
    }

    /** [onClick] returns whether the card is selected after the click. */
    fun setOnClickListener(onClick: () -> Boolean) {
        vb.clView.setOnClickListener { if (isEnabled) { if (onClick()) setSelected() else reset() } }
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        vb.clView.setOnClickListener(listener)
    }
}
