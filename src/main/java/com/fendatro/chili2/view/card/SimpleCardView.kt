/*
 * Inflates an icon and a title and fills them from XML attributes and style defaults at
 * construction. It implements Shimmering by pairing each of the two views with its own shimmer
 * placeholder. There are no setters, so the content comes only from attributes.
 */
package com.fendatro.chili2.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewCardSimpleBinding
import com.fendatro.chili2.view.shimmer.Shimmering

/**
 * A card with an icon and a title.
 */
class SimpleCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.simpleCardViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CardViewStyle_SimpleCardView,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), Shimmering {

    private val vb = ChiliViewCardSimpleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.SimpleCardView, defStyleAttr, defStyleRes).run {
            vb.tvTitle.text = getText(R.styleable.SimpleCardView_title)
            // A missing icon attribute yields null, which leaves the image view empty.
            vb.ivIcon.setImageDrawable(getDrawable(R.styleable.SimpleCardView_icon))
            // -1 means no text appearance was given, so the title keeps the layout's style.
            getResourceId(R.styleable.SimpleCardView_titleTextAppearance, -1).takeIf { it != -1 }
                ?.let { vb.tvTitle.setTextAppearance(it) }
            recycle()
        }
    }

    override fun getShimmeringPairs(): Map<View, ShimmerFrameLayout> = mapOf(
        vb.ivIcon to vb.viewIconShimmer,
        vb.tvTitle to vb.viewTitleShimmer,
    )
}
