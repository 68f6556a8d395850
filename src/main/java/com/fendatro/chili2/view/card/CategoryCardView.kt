/*
 * Sets its label, icon and label appearance from attributes at construction; afterwards the title
 * and icon properties change them, and the icon and the label each pair with a shimmer
 * placeholder.
 */
package com.fendatro.chili2.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.facebook.shimmer.ShimmerFrameLayout
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewCardCategoryBinding
import com.fendatro.chili2.view.shimmer.Shimmering

/**
 * A small card of a category: an icon above its label.
 */
class CategoryCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.categoryCardViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CardViewStyle_CategoryCardView,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), Shimmering {

    private val vb = ChiliViewCardCategoryBinding.inflate(LayoutInflater.from(context), this, true)

    var title: CharSequence?
        get() = vb.tvLabel.text
        set(value) {
            vb.tvLabel.text = value
        }

    /**
     * Holds only the last resource set through this property; it stays 0 after construction even
     * when the icon attribute supplied a drawable, since that is applied directly.
     */
    @DrawableRes
    var icon: Int = 0
        set(value) {
            field = value
            vb.ivIcon.setImageResource(value)
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.CategoryCardView, defStyleAttr, defStyleRes).run {
            title = getText(R.styleable.CategoryCardView_title)
            vb.ivIcon.setImageDrawable(getDrawable(R.styleable.CategoryCardView_icon))
            // -1 stands for an absent attribute; only a given appearance replaces the layout's
            // own.
            getResourceId(R.styleable.CategoryCardView_titleTextAppearance, -1).takeIf { it != -1 }
                ?.let { vb.tvLabel.setTextAppearance(it) }
            recycle()
        }
    }

    /**
     * Two pairs: the icon and the label, each keyed to its own shimmer layout.
     */
    override fun getShimmeringPairs(): Map<View, ShimmerFrameLayout> = mapOf(
        vb.ivIcon to vb.viewIconShimmer,
        vb.tvLabel to vb.viewLabelShimmer,
    )
}
