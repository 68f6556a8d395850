/*
 * Inflates a row of four text views, each paired with its own shimmer placeholder, and fills them
 * from XML attributes at construction or through setters later. The title and its value are set
 * directly on their views, while the subtitle and its value go through setTextOrHide. The view
 * implements Shimmering by reporting which placeholder stands in for which text view.
 */
package com.fendatro.chili2.view.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import com.facebook.shimmer.ShimmerFrameLayout
import com.fendatro.chili2.R
import com.fendatro.chili2.databinding.ChiliViewCardExpandableItemBinding
import com.fendatro.chili2.extensions.setTextOrHide
import com.fendatro.chili2.view.shimmer.Shimmering

/**
 * A row of an expandable card: a title with its value, and a subtitle with its value below.
 */
class ExpandableCardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.expandableCardItemViewDefaultStyle,
    defStyleRes: Int = R.style.Chili_CardViewStyle_ExpandableCardItemView,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes), Shimmering {

    private val vb = ChiliViewCardExpandableItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // defStyleAttr and defStyleRes are passed on so theme and style defaults fill any
        // attribute missing from the XML. An attribute that is absent everywhere yields null text.
        context.obtainStyledAttributes(attrs, R.styleable.ExpandableCardItemView, defStyleAttr, defStyleRes).run {
            setTitle(getText(R.styleable.ExpandableCardItemView_title))
            setTitleValue(getText(R.styleable.ExpandableCardItemView_titleValue))
            setSubtitle(getText(R.styleable.ExpandableCardItemView_subtitle))
            setSubtitleValue(getText(R.styleable.ExpandableCardItemView_subtitleValue))
            // The TypedArray must be recycled after its last read and must not be used afterwards.
            recycle()
        }
    }

    fun setTitle(title: CharSequence?) {
        vb.tvTitle.text = title
    }

    fun setTitle(@StringRes resId: Int) {
        vb.tvTitle.setText(resId)
    }

    fun setTitleValue(value: CharSequence?) {
        vb.tvTitleValue.text = value
    }

    fun setSubtitle(subtitle: CharSequence?) {
        vb.tvSubtitle.setTextOrHide(subtitle)
    }

    fun setSubtitleValue(value: CharSequence?) {
        vb.tvSubtitleValue.setTextOrHide(value)
    }

    /**
     * Each key is a content view and its value is the shimmer layout that stands in for it. The
     * map is built anew on each call.
     */
    override fun getShimmeringPairs(): Map<View, ShimmerFrameLayout> = mapOf(
        vb.tvTitle to vb.viewTitleShimmer,
        vb.tvTitleValue to vb.viewTitleValueShimmer,
        vb.tvSubtitle to vb.viewSubtitleShimmer,
        vb.tvSubtitleValue to vb.viewSubtitleValueShimmer,
    )
}
