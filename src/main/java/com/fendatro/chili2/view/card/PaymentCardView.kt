/*
 * Inflates a label and an icon and sets both once, at construction, from XML attributes and style
 * defaults. There are no setters, so the content comes only from attributes.
 */
package com.fendatro.chili2.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewCardPaymentBinding

/**
 * A payment action card: an icon and its label.
 */
class PaymentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.paymentCardViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CardViewStyle_PaymentCardView,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val vb = ChiliViewCardPaymentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PaymentCardView, defStyleAttr, defStyleRes).run {
            vb.tvLabel.text = getText(R.styleable.PaymentCardView_title)
            vb.ivIcon.setImageDrawable(getDrawable(R.styleable.PaymentCardView_icon))
            // -1 marks an attribute that isn't set, so in that case the label keeps the layout's
            // own text appearance.
            getResourceId(R.styleable.PaymentCardView_titleTextAppearance, -1).takeIf { it != -1 }
                ?.let { vb.tvLabel.setTextAppearance(it) }
            // Gravity falls back to centred when the attribute is absent, and it is applied to the
            // binding's rootView container.
            vb.rootView.gravity = getInt(R.styleable.PaymentCardView_android_gravity, Gravity.CENTER)
            recycle()
        }
    }
}
