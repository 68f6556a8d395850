package com.fendatro.chili2.view.card

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewBankCardBinding
import com.fendatro.chili2.extensions.dp

/**
 * A bank card drawn on its background: the card number (PAN), CVV, due date and holder name.
 * The PAN and the CVV each have a toggle that reveals them; the toggle's action is the caller's.
 */
class BankCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.bankCardViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CardViewStyle_BankCard,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb = ChiliViewBankCardBinding.inflate(LayoutInflater.from(context), this, true)

    private var isPanShown = false
    private var isCvvShown = false
    private var panHidingDelegate: ((CharSequence?, Boolean) -> CharSequence)? = null

    init {
        context.obtainStyledAttributes(attrs, R.styleable.BankCardView, defStyleAttr, defStyleRes).run {
            setCardPan(getText(R.styleable.BankCardView_cardPan))
            vb.tvCvv.text = getText(R.styleable.BankCardView_cvv)
            vb.tvDueDate.text = getText(R.styleable.BankCardView_dueDate)
            vb.tvCardHolderName.text = getText(R.styleable.BankCardView_cardHolderName)
            vb.ivCardIcon.setImageDrawable(getDrawable(R.styleable.BankCardView_cardIcon))
            vb.ivStartIcon.setImageDrawable(getDrawable(R.styleable.BankCardView_startIcon))
            vb.ivStartIcon.visibility =
                if (getBoolean(R.styleable.BankCardView_isStartIconVisible, false)) View.VISIBLE else View.GONE
            vb.ivPanToggle.visibility =
                if (getBoolean(R.styleable.BankCardView_isCardPanToggleEnabled, true)) View.VISIBLE else View.GONE
            vb.ivCvvToggle.visibility =
                if (getBoolean(R.styleable.BankCardView_isCvvToggleEnabled, true)) View.VISIBLE else View.GONE
            recycle()
        }
    }

    /** Shows [pan], passed through the hiding delegate when one is set. */
    fun setCardPan(pan: CharSequence?) {
        vb.tvCardPan.text = panHidingDelegate?.invoke(pan, !isPanShown) ?: pan
    }

    fun setCardCvv(cvv: String?) {
        vb.tvCvv.text = cvv
    }

    fun setCardDueDate(dueDate: String?) {
        vb.tvDueDate.text = dueDate
    }

    fun setCardHolderName(name: String?) {
        vb.tvCardHolderName.text = name
    }

    fun setCardBackground(@DrawableRes background: Int) {
        vb.ivCardBg.setImageResource(background)
    }

    fun setCardBackground(background: Drawable) {
        vb.ivCardBg.setImageDrawable(background)
    }

    fun setPanBackground(@DrawableRes background: Int) {
        vb.llCardPan.setBackgroundResource(background)
    }

    fun setCvvBackground(@DrawableRes background: Int) {
        vb.llCvv.setBackgroundResource(background)
    }

    fun setCvvBackgroundTint(@ColorRes color: Int) {
        vb.llCvv.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    fun setPanToggleTint(@ColorRes color: Int) {
        vb.ivPanToggle.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    fun setCvvToggleTint(@ColorRes color: Int) {
        vb.ivCvvToggle.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }

    /** Moves the PAN and CVV fields down by [offsetDp]. */
    fun setPanPinFieldYOffset(offsetDp: Int) {
        listOf(vb.llCardPan, vb.llCvv).forEach { field ->
            (field.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                it.topMargin = offsetDp.dp
                field.layoutParams = it
            }
        }
    }

    /**
     * The PAN toggle runs [onReveal] when the PAN is hidden and hides it again on the next tap.
     */
    fun setupCardPanToggle(onReveal: () -> Unit) {
        vb.ivPanToggle.setOnClickListener {
            isPanShown = !isPanShown
            vb.ivPanToggle.isSelected = isPanShown
            if (isPanShown) onReveal() else setCardPan(vb.tvCardPan.text)
        }
    }

    /**
     * The CVV toggle runs [onReveal] when the CVV is hidden and masks it again on the next tap.
     */
    fun setupCvvToggle(onReveal: () -> Unit) {
        vb.ivCvvToggle.setOnClickListener {
            isCvvShown = !isCvvShown
            vb.ivCvvToggle.isSelected = isCvvShown
            if (isCvvShown) onReveal() else setCardCvv(CVV_MASK)
        }
    }

    fun resetPanToggleState() {
        isPanShown = false
        vb.ivPanToggle.isSelected = false
    }

    fun resetCvvToggleState() {
        isCvvShown = false
        vb.ivCvvToggle.isSelected = false
    }

    /**
     * [delegate] gets each PAN set and whether the PAN is hidden, and returns the text to show.
     */
    fun setCardPanHidingDelegate(delegate: (CharSequence?, Boolean) -> CharSequence) {
        panHidingDelegate = delegate
        setCardPan(vb.tvCardPan.text)
    }

    private companion object {
        const val CVV_MASK = "\u2022 \u2022 \u2022"
    }
}
