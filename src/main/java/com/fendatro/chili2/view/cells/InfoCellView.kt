/*
 * A FrameLayout that inflates its title and subtitle binding into itself and fills it from the
 * InfoCellView style attributes. These cover the texts, optional text appearances, divider
 * visibility and the rounded-corner mode, which defaults to RoundedCornerMode.SINGLE. The public
 * setters change the same views later. Through Shimmering it reports which text view pairs with
 * which shimmer layout, for the title and the subtitle.
 */
package com.fendatro.chili2.view.cells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewCellInfoBinding
import com.fendatro.chili2.extensions.setTextOrHide
import com.fendatro.chili2.extensions.setupRoundedCellCornersMode
import com.fendatro.chili2.util.RoundedCornerMode
import com.fendatro.chili2.view.shimmer.Shimmering

/**
 * A cell with a title on the left and its value (the subtitle) on the right.
 */
class InfoCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.infoCellViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CellViewStyle_InfoCellView,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), Shimmering {

    /**
     * Inflated with attachToParent true, so the layout's root is already a child of this view when
     * init reads attributes into it.
     */
    private val vb = ChiliViewCellInfoBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.InfoCellView, defStyleAttr, defStyleRes).run {
            setTitle(getText(R.styleable.InfoCellView_title))
            setSubtitle(getText(R.styleable.InfoCellView_subtitle))
            // -1 marks an absent resource. Only a set appearance is applied, so an absent one
            // leaves the layout's own text style; the same holds for the subtitle below.
            getResourceId(R.styleable.InfoCellView_titleTextAppearance, -1).takeIf { it != -1 }
                ?.let { vb.tvTitle.setTextAppearance(it) }
            getResourceId(R.styleable.InfoCellView_subtitleTextAppearance, -1).takeIf { it != -1 }
                ?.let { vb.tvSubtitle.setTextAppearance(it) }
            // The divider stays hidden unless the attribute is true.
            vb.divider.visibility =
                if (getBoolean(R.styleable.InfoCellView_isDividerVisible, false)) View.VISIBLE else View.GONE
            // The mode goes in as its integer value. setupCornerRoundedMode passes mode.value to
            // the same call, so the XML path and the code path end in one place.
            vb.root.setupRoundedCellCornersMode(
                getInteger(R.styleable.InfoCellView_roundedCornerMode, RoundedCornerMode.SINGLE.value)
            )
            recycle()
        }
    }

    fun setTitle(text: CharSequence?) {
        vb.tvTitle.text = text
    }

    fun setSubtitle(text: CharSequence?) {
        // The subtitle goes through setTextOrHide, while the title above is set as given.
        vb.tvSubtitle.setTextOrHide(text)
    }

    fun setDividerVisibility(isVisible: Boolean) {
        vb.divider.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setupCornerRoundedMode(mode: RoundedCornerMode) {
        vb.root.setupRoundedCellCornersMode(mode.value)
    }

    /**
     * Keys are the content views and values their shimmer layouts; the map holds two pairs.
     */
    override fun getShimmeringPairs(): Map<View, ShimmerFrameLayout> =
        mapOf(vb.tvTitle to vb.viewTitleShimmer, vb.tvSubtitle to vb.viewSubtitleShimmer)
}
