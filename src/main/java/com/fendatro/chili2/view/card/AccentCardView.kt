/*
 * Reads its title, subtitle, text appearances and two icons from attributes once at construction,
 * and pairs each content view with its shimmer placeholder for Shimmering.
 */
package com.fendatro.chili2.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewCardAccentBinding
import com.fendatro.chili2.extensions.setTextOrHide
import com.fendatro.chili2.view.shimmer.Shimmering

/**
 * An accented card: a start icon, a title, a subtitle and an end icon.
 */
class AccentCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.accentCardViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CardViewStyle_AccentCardViewStyle,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), Shimmering {

    /**
     * The card layout is inflated into this FrameLayout and attached to it.
     */
    private val vb = ChiliViewCardAccentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.AccentCardView, defStyleAttr, defStyleRes).run {
            vb.tvTitle.text = getText(R.styleable.AccentCardView_title)
            // The subtitle is hidden when absent or empty; the title stays visible even without
            // text.
            vb.tvSubtitle.setTextOrHide(getText(R.styleable.AccentCardView_subtitle))
            // -1 marks an absent attribute, so the layout's own appearance stays unless one is
            // given.
            getResourceId(R.styleable.AccentCardView_titleTextAppearance, -1).takeIf { it != -1 }
                ?.let { vb.tvTitle.setTextAppearance(it) }
            getResourceId(R.styleable.AccentCardView_subtitleTextAppearance, -1).takeIf { it != -1 }
                ?.let { vb.tvSubtitle.setTextAppearance(it) }
            // An absent icon attribute gives null, which leaves the image empty.
            vb.ivStartIcon.setImageDrawable(getDrawable(R.styleable.AccentCardView_titleStartIcon))
            vb.ivEndIcon.setImageDrawable(getDrawable(R.styleable.AccentCardView_endIcon))
            recycle()
        }
    }

    /**
     * Four pairs, each content view keyed to the shimmer layout that stands in for it.
     */
    override fun getShimmeringPairs(): Map<View, ShimmerFrameLayout> = mapOf(
        vb.ivStartIcon to vb.viewStartIconShimmer,
        vb.tvTitle to vb.viewTitleShimmer,
        vb.tvSubtitle to vb.viewSubtitleShimmer,
        vb.ivEndIcon to vb.viewEndIconShimmer,
    )
}
